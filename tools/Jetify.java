// Build step: rewrites a library built on the old support library to androidx (Jetifier).
// Usage: java -cp <jetifier-processor class path> tools/Jetify.java IN OUT [IN OUT ...]
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (int i = 0; i + 1 < args.length; i += 2) {
            processor.transform2(Collections.singleton(
                    new FileMapping(new File(args[i]), new File(args[i + 1]))), false, false);
        }
    }
}
