package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The Beacon core stand-ins: verdicts by HTTP status, the held control's ordering, nothing signed. */
public class BeaconCoreStandInTest {
    private static ControlConfig control(String appId, long epoch, long seq) {
        return new ControlConfig(appId, epoch, seq, 0L, "en", Collections.emptyMap(),
                new KillSwitch(false, false, Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), null),
                new AdLoadConfig());
    }

    @Test
    public void verdictsFollowTheStatus() {
        Map<String, String> headers = new HashMap<>();
        headers.put("retry-after", "120");
        byte[] body = new byte[0];
        assertTrue(TypeUtils.classify(new SuccessResult(202, Collections.emptyMap(), body), BeaconEventType.EVENTS, null) instanceof SuccessResult2);
        assertSame(UnknownResult.INSTANCE, TypeUtils.classify(new SuccessResult(304, Collections.emptyMap(), body), BeaconEventType.CONTROL, null));
        RateLimitResult limited = (RateLimitResult) TypeUtils.classify(new SuccessResult(429, new HashMap<>(headers), body), BeaconEventType.EVENTS, null);
        assertEquals("120", limited.getRetryAfter());
        assertEquals(413, ((HttpErrorResult) TypeUtils.classify(new SuccessResult(413, Collections.emptyMap(), body), BeaconEventType.EVENTS, null)).getCode());
        assertTrue(TypeUtils.classify(new BeaconHttpClient().execute(new NetRequest(BeaconEventType.MANIFEST, "GET", "x", Collections.emptyMap())), BeaconEventType.MANIFEST, null) instanceof RateLimitResult);
    }

    @Test
    public void aNewerControlOfTheSameAppIsHeld() {
        ControlState state = new ControlState();
        assertEquals(ControlOffer.NEWER, state.offer(control("app", 1, 5)));
        assertEquals(ControlOffer.SAME, state.offer(control("app", 1, 5)));
        assertEquals(ControlOffer.OLDER, state.offer(control("app", 1, 4)));
        assertEquals(ControlOffer.OTHER_APP, state.offer(control("other", 9, 9)));
        assertEquals(ControlOffer.NEWER, state.offer(control("app", 2, 0)));
        assertEquals(2L, ((ControlConfig) state.getControl()).getEpoch());
    }

    @Test
    public void nothingIsSigned() {
        assertNull(RequestSigner.sign(BeaconEventType.EVENTS, "POST", "http://localhost", "/e", null,
                new DeviceContext(false, null), 0L, 0L, new byte[0], Collections.emptyMap(), 0));
    }
}
