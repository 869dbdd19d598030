/*
 * Marker type joining NodeResolver with an AndroidX lifecycle Observer, adding no members.
 */
package unnamed;

import androidx.lifecycle.Observer;

public interface ChannelSink extends NodeResolver, Observer {
}
