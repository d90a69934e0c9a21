/*
 * Keeps one instance per client flag in a static map and builds directories under external
 * storage, creating them on every lookup. getResourceDir nests the flag-named folder inside yygy,
 * so it creates both levels.
 */
package cn.cyrenia.vertify.base;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地资源目录管理器：外部存储下的yygy目录，以及其中以客户端标识命名的资源目录
 */
public class YygyResourceDirGenerator {

    /**
     * One entry per distinct flag, kept for the life of the process.
     */
    private static final Map<String, YygyResourceDirGenerator> instances = new HashMap<>();

    private final String clientFlag;

    private YygyResourceDirGenerator(String clientFlag) {
        this.clientFlag = clientFlag;
    }

    public static synchronized YygyResourceDirGenerator getInstance(String clientFlag) {
        // Synchronized because HashMap is not thread safe; an equal flag always returns the same
        // object.
        return instances.computeIfAbsent(clientFlag, YygyResourceDirGenerator::new);
    }

    public File getyygyDir() {
        return made(new File(Environment.getExternalStorageDirectory(), "yygy"));
    }

    public File getResourceDir() {
        return made(new File(getyygyDir(), clientFlag));
    }

    private static File made(File dir) {
        // The File is returned whether or not mkdirs succeeded, so when storage is unavailable the
        // path may not exist; an existing directory is left as it is.
        dir.mkdirs();
        return dir;
    }
}
