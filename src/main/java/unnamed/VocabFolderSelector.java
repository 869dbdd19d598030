/*
 * Single-page data source of vocabulary folders. reloadFirstPage fetches the folder list from a
 * repository reached through a Hilt entry point, subscribes on the io scheduler and delivers on
 * the main thread to two FolderCallback instances. extractItems keeps only non-null folders that
 * are not packs. checkHasMore always reports no further page.
 */
package unnamed;

import app.presenter.PagedDataSource;
import com.evvotec.englisheveryday.AppEntryPoint;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class VocabFolderSelector extends PagedDataSource {
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Always true, so extractItems always filters packs out.
     */
    public final boolean excludePacks = true;

    public VocabFolderSelector() {
        super(false);
    }

    @Override
	public final boolean checkHasMore(List list) {
		return false;
	}

    @Override
	public final List extractItems(Object obj) {
		// Anything other than a List yields an empty list rather than an error. Null entries are
		// dropped along with packs.
		if (obj instanceof List) {
			List list = (List) obj;
			if (this.excludePacks) {
				ArrayList list1 = new ArrayList<>();
				for (VocabFolder folder : (List<VocabFolder>) list) {
					if (folder != null && !folder.getIsPack()) {
						list1.add(folder);
					}
				}
				return list1;
			}
			return list;
		}
		return new ArrayList<>();
	}

    @Override
	public final void reloadFirstPage() {
		AppEntryPoint entryPoint;
		try {
			entryPoint = (AppEntryPoint) EntryPointAccessors.fromApplication(
					App.instance, AppEntryPoint.class);
		} catch (Exception unused) {
			onDataReceived(new ArrayList<>());
			return;
		}
		CompositeDisposable disposables = this.disposables;
		// Clearing disposes any earlier subscription, so a late result from a previous reload
		// cannot overwrite this one.
		disposables.clear();
		Observable folders = ((VocabFolderRepository2) ((AppComponentImpl) entryPoint)
																			  .provider58.get()).getFolders()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		// FolderCallback 0 receives each emission and FolderCallback 1 receives errors. Completion
		// and subscription do nothing.
		LambdaObserver observer = new LambdaObserver(new FolderCallback(this, 0), new FolderCallback(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
		folders.subscribe(observer);
		// Stored so the next reload's clear can cancel it.
		disposables.add(observer);
	}

    @Override
	public final void loadNextPage() {
	}

    @Override
	public final void reloadCurrentPage() {
		// With only one page, refreshing the current page is a full reload.
		reloadFirstPage();
	}
}
