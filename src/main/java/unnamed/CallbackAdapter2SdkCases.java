package unnamed;

/** SDK code merged into {@link CallbackAdapter2}: a media track event forwarder over obfuscated internals (nothing live builds that role). Kept as it stood; left out of the build. */
final class CallbackAdapter2SdkCases {
    @Override
    public void forwardEvent(long time, ByteCursor byteCursor) {
        // The holder's secondary field must be a jdd array.
        AwaitHelper.sendToTracks(time, byteCursor, (jdd[]) ((DispatchHolder) this.target).secondary);
    }
}
