/*
 * Walks each named package directory under the classes root, collects its .class files, and passes
 * each file's bytes through rewrite. A file is written back only when rewrite returns a non-null
 * array. rewrite copies the header and the constant pool entry by entry, applying the name map
 * inside UTF-8 entries, then copies the rest of the class unchanged. Entries keep their positions
 * and count, so index references elsewhere in the class stay valid.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Points the class files of libraries built against the old Android support library (SmartRefreshLayout,
 * the orhanobut logger) at the AndroidX classes that replaced them, as the Android build's jetifier
 * does: every support-library name in a class file's constant pool is rewritten.
 * Usage: java tools/Jetify.java <classes dir> <package dir>...
 */
public final class Jetify {
    /**
     * Entries are applied in insertion order, so the ViewPager and animation entries must precede
     * the broader android/support/v4/view/ prefix, which would otherwise turn ViewPager into
     * androidx/core/view/ViewPager.
     */
    private static final Map<String, String> NAMES = new LinkedHashMap<>();

    static {
        NAMES.put("android/support/annotation/", "androidx/annotation/");
        NAMES.put("android/support/v4/view/animation/", "androidx/interpolator/view/animation/");
        NAMES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        NAMES.put("android/support/v4/view/", "androidx/core/view/");
        NAMES.put("android/support/v4/widget/", "androidx/core/widget/");
        NAMES.put("android/support/v4/content/", "androidx/core/content/");
        NAMES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        NAMES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        NAMES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
    }

    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]);
        for (int i = 1; i < args.length; i++) {
            Path dir = root.resolve(args[i]);
            // Package directories absent from the classes root are skipped rather than failing the
            // run.
            if (!Files.isDirectory(dir)) {
                continue;
            }
            List<Path> classes;
            try (Stream<Path> walk = Files.walk(dir)) {
                // The list is collected before any file is rewritten, and the walk stream is
                // closed by the try block.
                classes = walk.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                byte[] in = Files.readAllBytes(file);
                byte[] out = rewrite(in);
                // Classes without support names are never written, so they stay byte-for-byte
                // untouched.
                if (out != null) {
                    Files.write(file, out);
                }
            }
        }
    }

    /** The class with its constant pool's names rewritten, or null when it names no support class. */
    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(bytes.length + 256);
        DataOutputStream out = new DataOutputStream(buffer);
        // Magic number, minor version and major version are copied verbatim.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        // The count is one more than the number of slots because index 0 is unused, hence the loop
        // starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    byte[] text = new byte[in.readUnsignedShort()];
                    in.readFully(text);
                    // ISO-8859-1 keeps every byte, and the names replaced are plain ASCII
                    String value = new String(text, StandardCharsets.ISO_8859_1);
                    String mapped = value;
                    for (Map.Entry<String, String> name : NAMES.entrySet()) {
                        // Replacement hits every occurrence, including inside descriptors such as
                        // (Landroid/support/annotation/NonNull;)V.
                        mapped = mapped.replace(name.getKey(), name.getValue());
                    }
                    changed |= !mapped.equals(value);
                    byte[] result = mapped.getBytes(StandardCharsets.ISO_8859_1);
                    // The length is recomputed because mapping changes it;
                    // android/support/annotation/ (27 bytes) becomes androidx/annotation/ (20),
                    // shortening the entry by 7.
                    out.writeShort(result.length);
                    out.write(result);
                    break;
                }
                case 5: case 6:
                    out.writeLong(in.readLong());
                    // Long and Double entries occupy two slots, so the index skips the next one.
                    i++;
                    break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18:
                    out.writeInt(in.readInt());
                    break;
                case 15:
                    out.writeByte(in.readUnsignedByte());
                    out.writeShort(in.readUnsignedShort());
                    break;
                case 7: case 8: case 16: case 19: case 20:
                    out.writeShort(in.readUnsignedShort());
                    break;
                default:
                    // An unknown tag leaves the entry size unknown, so parsing cannot continue;
                    // the exception stops main, leaving files already written in place.
                    throw new IOException("unknown constant pool tag " + tag);
            }
        }
        if (!changed) {
            return null;
        }
        // Access flags, fields, methods and attributes refer to the pool only by index, so the
        // remaining bytes are copied as they are.
        in.transferTo(out);
        out.flush();
        return buffer.toByteArray();
    }
}
