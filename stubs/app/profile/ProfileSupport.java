// Stand-in for androidx ProfileInstaller's diagnostics sink (renamed ProfileSupport): keeps the
// last result it was given.
package app.profile;

import app.install.DiagnosticsListener;

public class ProfileSupport {
    public static int lastCode;
    public static Object lastData;

    public static final DiagnosticsListener DIAGNOSTICS = new DiagnosticsListener() {
        @Override
        public void setResult(int code, Object data) {
            lastCode = code;
            lastData = data;
        }

        @Override
        public void onDiagnosticProfile() {
        }
    };
}
