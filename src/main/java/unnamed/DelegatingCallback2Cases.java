package unnamed;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingTaskPermission;

/** Kinds 9 of {@link DelegatingCallback2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DelegatingCallback2Cases {
    // from DelegatingCallback2, public void onSuccess(...)
    public void onSuccess(Object data) {
        switch (kind) {
            case 9: {
                RenderingTaskPermission permission = (RenderingTaskPermission) data;
                ArrayList list;
                // Any null or thrown error while reading the response is reported as a null list.
                // The callback is invoked exactly once in every case.
                if (permission != null) {
                    try {
                        RenderingTaskPermission.Response response = permission.getResponse();
                        if (response != null) {
                            List<Rendering.Phase.Event.TaskBucket> taskBucketsList = response.getTaskBucketsList();
                            if (taskBucketsList != null) {
                                list = RenderingMapper.toTaskList(taskBucketsList);
                            } else {
                                list = null;
                            }
                        } else {
                            list = null;
                        }
                    } catch (Throwable e) {
                        list = null;
                    }
                } else {
                    list = null;
                }
                ((ResultCallback) target).invoke(list);
                return;
            }
        }
    }
}
