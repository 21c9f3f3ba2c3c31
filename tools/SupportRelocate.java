/*
 * Build helper: com.sothree.slidinguppanel:library:3.4.0 (served) was built against the old support
 * library, whose four classes it uses stand in androidx.core under new names. This rewrites those
 * names in the library's classes in place, as Android's jetifier does:
 *   java -cp asm.jar:asm-commons.jar tools/SupportRelocate.java target/classes/com/sothree/slidinguppanel/*.class
 * (run after the AARs' classes are unpacked into target/classes; without it SlidingUpPanelLayout, in the
 * AC and edge control layouts, fails to inflate with NoClassDefFoundError android/support/v4/widget/ScrollerCompat).
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

public class SupportRelocate {
    public static void main(String[] files) throws Exception {
        Map<String, String> names = new HashMap<>();
        for (String name : new String[] {"view/ViewCompat", "view/MotionEventCompat", "view/VelocityTrackerCompat", "widget/ScrollerCompat"}) {
            names.put("android/support/v4/" + name, "androidx/core/" + name);
        }
        for (String file : files) {
            Path path = Paths.get(file);
            ClassReader reader = new ClassReader(Files.readAllBytes(path));
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, new SimpleRemapper(names)), 0);
            Files.write(path, writer.toByteArray());
        }
    }
}
