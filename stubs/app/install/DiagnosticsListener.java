// Stand-in for androidx ProfileInstaller.DiagnosticsCallback (renamed DiagnosticsListener).
package app.install;

public interface DiagnosticsListener {
    void setResult(int code, Object data);

    void onDiagnosticProfile();
}
