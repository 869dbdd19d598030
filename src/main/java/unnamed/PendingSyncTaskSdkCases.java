package unnamed;

import com.google.protobuf.Internal;

/** Library/SDK code the shrinker merged into {@link PendingSyncTask}: the Function member (a protobuf message list mapped, filtered, sorted and dispatched to app dependencies). Only SyncManager builds PendingSyncTask, with itself as the repository, so only run() (the pending-op enqueue) is reached. */
final class PendingSyncTaskSdkCases {
    @Override
	public Object apply(Object obj) {
		AppDependencies appDependencies = (AppDependencies) this.repository;
		ImpressionHandler impressionHandler = (ImpressionHandler) this.filter;
		TaggedCallback taggedCallback = (TaggedCallback) this.transform;
		MultiFunctionAdapter multiFunctionAdapter = (MultiFunctionAdapter) this.validator;
		ov3 response = (ov3) obj;
		appDependencies.getClass();
		Internal.ProtobufList messages = response.k();
		int bufferSize = fa4.a;
		ObjectHelper.requireNonNull(messages, "source is null");
		ua4 source = new ua4(messages, 2);
		AppDependencyMapper appDependencyMapper = new AppDependencyMapper(appDependencies);
		kb4 mapped = new kb4(source, appDependencyMapper, 0);
		String str = this.tag;
		ErrorHandler3 errorHandler = new ErrorHandler3(str, 3);
		pb4 filtered = new kb4(mapped, errorHandler, 0).d(impressionHandler).d(taggedCallback).d(multiFunctionAdapter);
		SortComparator2 comparator = new SortComparator2(9);
		kb4 wrapped = new kb4(filtered);
		AdapterDelegate adapterDelegate = new AdapterDelegate(comparator, 25);
		kb4 sorted = new kb4(wrapped, adapterDelegate, 1);
		int bufferSize2 = fa4.a;
		// A non-positive buffer size is rejected before the buffered stage is built.
		ObjectHelper.verifyPositive(bufferSize2, "bufferSize");
		pb4 buffered = new pb4(sorted, bufferSize2);
		db4 collected = new db4(buffered);
		DispatchTask4 dispatchTask = new DispatchTask4(12, appDependencies, str);
		return new n88(collected, dispatchTask, 0);
	}
}
