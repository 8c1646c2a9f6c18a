/*
 * Builds package-manager shell commands to uninstall an app or clear its data, runs them through
 * Runtime.exec and returns the started Process.
 */
package manager;

import java.io.IOException;

public class RuntimeCmdManager {
    /**
     * 卸载应用
     *
     * @param appPkgName
     */
    public static Process uninstallApp(String appPkgName) {
        return execRuntimeProcess("pm uninstall " + appPkgName);
    }

    /**
     * 清除应用数据
     *
     * @param appPkgName
     */
    public static Process clearAppUserData(String appPkgName) {
        return execRuntimeProcess("pm clear " + appPkgName);
    }

    /**
     * 运行runtime进程
     *
     * @param command
     */
    public static Process execRuntimeProcess(String command) {
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        try {
            process = runtime.exec(command);
        } catch (IOException e) {
            // On IOException the trace is printed and null is returned, so callers must check for
            // null before using the process.
            e.printStackTrace();
        }
        return process;
    }
}
