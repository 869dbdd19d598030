/*
 * Sends vocab folder operations to one of two repositories, chosen again on each call: the backend
 * source when the remote config allows the key vocab_folders, otherwise the Firebase source. Each
 * method returns the chosen source's Completable or Observable unchanged and adds no behaviour of
 * its own.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import com.evvotec.englisheveryday.entities.VocabFolder;
import kotlin.jvm.internal.Intrinsics;

public final class VocabFolderRepository3 implements VocabFolderRepository2 {
    public final VocabFolderFirebaseRepositoryImpl firebaseSource;
    public final VocabFolderRepository backendSource;
    public final SyncKeyFilter remoteConfig;
    
 
   /**
    * All three dependencies are required; the null checks report them as firebase, backend and
    * config.
    */
   public VocabFolderRepository3(VocabFolderFirebaseRepositoryImpl firebaseSource,
            VocabFolderRepository backendSource,
            SyncKeyFilter firebaseRemoteConfig) {
        Intrinsics.checkNotNullParameter(firebaseSource, "firebase");
        Intrinsics.checkNotNullParameter(backendSource, "backend");
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "config");

        this.firebaseSource = firebaseSource;
        this.backendSource = backendSource;
        this.remoteConfig = firebaseRemoteConfig;
    }

    /**
     * Runs on every call, so a config change takes effect on the next operation. A stream already
     * returned keeps the source it came from.
     */
    public final VocabFolderRepository2 selectSource() {
        if (remoteConfig.isKeyAllowed("vocab_folders")) {
            return backendSource;
        } else {
            return firebaseSource;
        }
    }

    @Override
    public final Completable loadFolder(VocabFolder folder) {
        // Each operation checks its folder with Intrinsics.checkNotNullParameter before dispatching to the selected source.
        Intrinsics.checkNotNullParameter(folder, "folder");
        return selectSource().loadFolder(folder);
    }

    
    @Override
    public final Observable<List<VocabFolder>> getFolders() {
        // Has no argument to check; subscribers see the folder list of whichever source was chosen
        // when this was called.
        return selectSource().getFolders();
    }
    
    @Override
    public final Completable updateFolder(VocabFolder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        return selectSource().updateFolder(folder);
    }
    
    @Override
    public final Completable deleteFolder(VocabFolder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        return selectSource().deleteFolder(folder);
    }
    
    @Override
    public final Completable addFolder(VocabFolder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        return selectSource().addFolder(folder);
    }
}
