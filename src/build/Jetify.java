/* Build step (pom, generate-sources), run as a single-file program: Jetifier's processor over
   an AAR built on the old support library (uCrop 2.2.0, the newest on Maven Central), so its
   classes and layouts name the AndroidX classes this build has. Arguments: input AAR, output AAR. */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.Set;

/**
 * Runs once as a plain program: the processor uses Jetifier's default mapping config and keeps
 * each entry's previous timestamp in the output.
 */
public class Jetify {
    public static void main(String[] args) {
        // args[0] is the input archive and args[1] the output one. A missing argument throws
        // ArrayIndexOutOfBoundsException before any work starts. The boolean flags are passed by
        // position to createProcessor4 and transform2.
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS())
                .transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
