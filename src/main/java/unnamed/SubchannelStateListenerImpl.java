/*
 * Turns connectivity updates for one subchannel into pick-first balancer state. An update is
 * matched by the subchannel's first address to a holder in the balancer's address map. It is
 * dropped when no holder exists, when the holder tracks another subchannel, or when the state is
 * SHUTDOWN. Otherwise the state is recorded on the holder, and its ordinal picks a branch that
 * changes the balancer's lastState, picker, address map or attempt counter. While the balancer is
 * in transient failure, CONNECTING is ignored and IDLE only requests a reconnect.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class SubchannelStateListenerImpl implements ResultCallback10 {
    public final PickFirstBalancer balancer;
    public final CoroutineUtils subchannel;

    public SubchannelStateListenerImpl(PickFirstBalancer loadBalancer, CoroutineUtils subchannel2) {
        this.balancer = loadBalancer;
        this.subchannel = subchannel2;
    }

    @Override
    public final void onResult(PickState pickState) {
        PickState pickState2 = pickState;
        PickFirstBalancer loadBalancer = this.balancer;
        BalancerHelper mergeState = loadBalancer.helper;
        ChannelState connectivityState2 = pickState2.state;
        HashMap subchannelMap = loadBalancer.subchannels;
        CoroutineUtils subchannel3 = this.subchannel;
        // The map is keyed by the first address of each subchannel's address group, so the lookup
        // uses the same key.
        ChannelStateHolder subchannelState = (ChannelStateHolder) subchannelMap.get((SocketAddress) subchannel3.addressGroup().addresses.get(0));
        if (subchannelState != null) {
            CoroutineUtils subchannel4 = subchannelState.helper;
            // A holder pointing at another subchannel means this listener's subchannel was
            // replaced, so its late updates must not touch balancer state.
            if (subchannel4 != subchannel3 || connectivityState2 == ChannelState.SHUTDOWN) {
                return;
            }
            // On IDLE the helper refreshes its picker before the holder records the new state.
            if (connectivityState2 == ChannelState.IDLE) {
                mergeState.refreshPicker();
            }
            // The holder's state is updated here, before any early return below, so it reflects
            // every accepted update.
            ChannelStateHolder.setState(subchannelState, connectivityState2);
            ChannelState currentState = loadBalancer.lastState;
            ChannelState prevState = loadBalancer.prevState;
            // If either the current or the previous balancer state is TRANSIENT_FAILURE,
            // CONNECTING leaves the published state as it is. IDLE asks for a reconnect instead of
            // reaching the idle reset of ordinal 3.
            if (currentState == ChannelState.TRANSIENT_FAILURE || prevState == ChannelState.TRANSIENT_FAILURE) {
                if (connectivityState2 == ChannelState.CONNECTING) {
                    return;
                }
                if (connectivityState2 == ChannelState.IDLE) {
                    loadBalancer.requestReconnect();
                    return;
                }
            }
            // Ordinal 0 publishes CONNECTING with an empty fixed picker. Ordinal 1 keeps only this
            // subchannel and marks it READY. Ordinal 2 handles failure. Ordinal 3 resets the
            // picker to IDLE. Any other ordinal throws.
            int ordinal = connectivityState2.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // When this subchannel is the one at the picker's current key, the
                        // subchannels are cleared and a reconnect is requested before the failure
                        // bookkeeping below.
                        if (loadBalancer.pickerState.isEmpty() && ((ChannelStateHolder) loadBalancer.subchannels.get(loadBalancer.pickerState.currentKey())).helper == subchannel3 && loadBalancer.pickerState.isReady()) {
                            loadBalancer.clearSubchannels();
                            loadBalancer.requestReconnect();
                        }
                        PickerState2 subchannelPicker = loadBalancer.pickerState;
                        // Failure is only published once the map has an entry for every entry in
                        // the picker's subchannel list; a null list counts as size 0.
                        if (subchannelPicker != null && !subchannelPicker.isEmpty() && loadBalancer.subchannels.size() >= (subchannelPicker.subchannelList != null ? ((List) subchannelPicker.subchannelList).size() : 0)) {
                            boolean allReady = true;
                            // allReady stays true only if every holder in the map has its ready
                            // flag set; one holder without it suppresses the failure update.
                            for (ChannelStateHolder clientStateInfo : (Collection<ChannelStateHolder>) loadBalancer.subchannels.values()) {
                                if (!clientStateInfo.ready) {
                                    allReady = false;
                                }
                            }
                            if (allReady) {
                                loadBalancer.lastState = ChannelState.TRANSIENT_FAILURE;
                                loadBalancer.updateState(ChannelState.TRANSIENT_FAILURE, new FixedPicker(PickOutcome.error(pickState2.status), 0));
                                // Each published failure adds one attempt. With three entries in
                                // the list, attempts go 1, 2, 3; at 3 the counter resets to 0 and
                                // the picker is refreshed. A pending refresh flag forces that
                                // reset sooner.
                                loadBalancer.attempts++;
                                List subchannelList = (List) loadBalancer.pickerState.subchannelList;
                                if (loadBalancer.attempts >= (subchannelList != null ? subchannelList.size() : 0) || loadBalancer.pendingRefresh) {
                                    loadBalancer.pendingRefresh = false;
                                    loadBalancer.attempts = 0;
                                    mergeState.refreshPicker();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (ordinal == 3) {
                        PickerState2 subchannelPicker2 = loadBalancer.pickerState;
                        // The picker's index and count go back to zero before IDLE is published
                        // with a StateUpdate picker built on the balancer.
                        subchannelPicker2.index = 0;
                        subchannelPicker2.count = 0;
                        loadBalancer.lastState = ChannelState.IDLE;
                        loadBalancer.updateState(ChannelState.IDLE, new StateUpdate(loadBalancer, loadBalancer));
                        return;
                    } else {
                        throw new IllegalArgumentException("Unsupported state:" + connectivityState2);
                    }
                } else {
                    // Only this subchannel survives. Every other holder's subchannel is shut down
                    // and the map is cleared, then this holder is put back under its address. The
                    // map therefore ends with exactly one READY entry.
                    loadBalancer.clearSubchannels();
                    for (ChannelStateHolder clientStateInfo2 : (Collection<ChannelStateHolder>) loadBalancer.subchannels.values()) {
                        // subchannel4 is the same object as this listener's subchannel, as the
                        // identity check above showed, so this skips only the winner.
                        if (!clientStateInfo2.helper.equals(subchannel4)) {
                            clientStateInfo2.helper.shutdown();
                        }
                    }
                    loadBalancer.subchannels.clear();
                    ChannelState newState = ChannelState.READY;
                    ChannelStateHolder.setState(subchannelState, newState);
                    loadBalancer.subchannels.put((SocketAddress) subchannel4.addressGroup().addresses.get(0), subchannelState);
                    // The picker selects this address, and lastState becomes READY before
                    // onSubchannelReady runs.
                    loadBalancer.pickerState.select((SocketAddress) subchannel3.addressGroup().addresses.get(0));
                    loadBalancer.lastState = newState;
                    loadBalancer.onSubchannelReady(subchannelState);
                    return;
                }
            } else {
                loadBalancer.lastState = ChannelState.CONNECTING;
                loadBalancer.updateState(ChannelState.CONNECTING, new FixedPicker(PickOutcome.EMPTY, 0));
                return;
            }
        }
    }
}
