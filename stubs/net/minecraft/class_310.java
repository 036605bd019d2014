// Stand-in for Minecraft's client, which here also plays the server: apply("<action> <key>") sends the two
// strings in a blockkeys:main packet, then runs one frame and reports what the bindings, camera, HUD and hand did.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class class_310 implements UnaryOperator<String> {
    private final List<Runnable> tasks = new ArrayList<>();
    private final List<class_304> bindings = new ArrayList<>();
    private final class_4184 camera = new class_4184();
    private final class_1297 player = new class_1297(1, 70, 2, 90, 30);
    private final class_329 hud = new class_329();
    private final class_757 renderer = new class_757();

    public class_310() {
        for (String name : ("forward back left right jump sneak sprint attack use inventory hotbar.1 hotbar.2 hotbar.3 hotbar.4"
                + " hotbar.5 hotbar.6 hotbar.7 hotbar.8 hotbar.9 drop swapOffhand chat playerlist togglePerspective screenshot debug").split(" ")) {
            bindings.add(new class_304("key." + name));
        }
    }

    public void execute(Runnable task) { tasks.add(task); }

    @Override
    public String apply(String message) {
        String[] parts = message.trim().split(" +", 2);
        class_2540 packet = new class_2540();
        packet.method_10814(parts[0]);
        packet.method_10814(parts.length > 1 ? parts[1] : "");
        ClientPlayNetworking.receive(class_2960.method_60655("blockkeys", "main"), packet, this);

        tasks.forEach(Runnable::run);
        tasks.clear();
        List<String> notPressed = new ArrayList<>(), notWasPressed = new ArrayList<>();
        for (class_304 binding : bindings) {
            // Every binding is pressed each frame, so any binding that still reads as unpressed
            // was held back by the mod; the real client presses only the keys the user holds.
            binding.press();
            if (!binding.method_1434()) notPressed.add(binding.method_1431());
            if (!binding.method_1436()) notWasPressed.add(binding.method_1431());
        }
        camera.method_19321(null, player, false, false, 1);
        hud.drawn = renderer.handDrawn = false;
        hud.method_1753();
        renderer.method_3172();
        return "not pressed " + notPressed + " | wasPressed false " + notWasPressed + " | camera " + camera
                + " | hud " + hud.drawn + " | hand " + renderer.handDrawn;
    }
}
