package unnamed;

/** Kinds 1, 14 of {@link SdkDispatcher}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SdkDispatcherCases {
    // from SdkDispatcher, public ResultDecoded decode(...)
    public ResultDecoded decode(int i, int i2, Object obj) throws IOException {
        switch (this.kind) {
            case 1: {
                FileInputStream fileInputStream = null;
                ResultDecoded decoded;
                try {
                    fileInputStream = new FileInputStream((File) obj);
                    decoded = ((Identifiable2) this.target).decode(i, i2, fileInputStream);
                } catch (Throwable th) {
                    // Close errors are swallowed, so they never replace the original throwable.
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    throw th;
                }
                // Close errors are swallowed, so they never replace the decode result.
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
                return decoded;
            }
        }
    }
    // from SdkDispatcher, public String toString(...)
    public String toString() {
        switch (this.kind) {
            case 14:
                return "BeaconConfig(appId=app_id_placeholder, environment=" + (BeaconEnvironment) this.target
                        + ", hmacKeyId=hmac_key_id_placeholder, debugLogging=false, showAdLabel=false, attributionEnabled=true)";
        }
    }
}
