/*
 * Static helpers, plus two instance methods that branch on the runtime type of this. They cover
 * hex formatting for JSON escapes, the entry to a JSON object serializer, coroutine-context
 * merging and caller-frame probing, and a migration check read from app preferences. They also
 * parse ISO-8601 durations into a packed long, read a protobuf primitive field, create channels by
 * capacity and overflow policy, build an app-indexing Graph request, pin fixed dimensions of a
 * layout widget, build canonical ids for storage references and cache themed ColorStateLists.
 * parseDuration hands its totals to durationOfLong, which, like durationOfInt, packs values
 * through toEncodedLong or encodeWithFlag. newScopeContext builds on mergeContexts.
 * getCachedColorStateList holds FontLoader.LOCK for every read and write of FontLoader.CACHE.
 */
package unnamed;

import java.util.WeakHashMap;
import android.util.TypedValue;
import android.util.SparseArray;
import android.content.res.XmlResourceParser;
import android.content.res.Resources;
import android.content.res.ColorStateList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import com.facebook.AccessToken;
import com.evvotec.englisheveryday.App;
import java.util.Locale;

/** Library code the shrinker merged into {@link AppUtils4}: kotlinx.coroutines' context folding, caller probing and channel factory, kotlinx.serialization's JSON writer and hex escapes, Kotlin's duration parsing, a protobuf field reader, the Facebook SDK's app-index request, ConstraintLayout's dimension resolver and Firebase Storage's references. No app file calls them (their callers are other library copies, left out); they name types no file of the tree declares. Kept as they stood, left out of the build. */
final class AppUtils4SdkCases {
	/**
	 * Masking with 15 after the shift keeps negative bytes in range. For b = 0x3A the indexes are
	 * 3 and 10. For b = -1 both indexes are 15, because the sign-extended shift is cut back to its
	 * low nibble.
	 */
	public static final String byteToHex(byte b) {
		int firstDigit = (b >> 4) & 15;
		char firstHexChar = JsonSupport.HEX_DIGITS[firstDigit];
		char secondHexChar = JsonSupport.HEX_DIGITS[b & 15];
		return new String(new char[]{firstHexChar, secondHexChar});
	}

	/**
	 * Uses the context-aware writer only when reference tracking is on. It allocates one slot per
	 * NodeKind and starts the run in object mode.
	 */
	public static final void serializeObject(SerializerConfig config, JsonAdapter adapter, ValueSerializer serializer, Object obj) {
		NodeKind objectKind = NodeKind.OBJ;
		Slot[] slots = new Slot[NodeKind.ALL_KINDS.size()];
		ValueWriter writer;
		if (config.settings.trackReferences) {
			writer = new ContextValueWriter(adapter, config);
		} else {
			writer = new ValueWriter(adapter);
		}
		new SerializeRun(writer, config, objectKind, slots).run(serializer, obj);
	}

	/**
	 * Emits the eight nibbles from most to least significant, then drops the leading zero digits.
	 * For 255 the nibbles are 0,0,0,0,0,0,15,15, so the skip stops at index 6 and two characters
	 * remain. A negative number has a non-zero top nibble and keeps all eight. Zero returns early,
	 * because stripping would leave nothing.
	 */
	public static final String intToHex(int number) {
		char d0 = '0';
		if (number == 0) {
			return String.valueOf(d0);
		}
		char h0 = JsonSupport.HEX_DIGITS[(number >> 28) & 15];
		char h1 = JsonSupport.HEX_DIGITS[(number >> 24) & 15];
		char h2 = JsonSupport.HEX_DIGITS[(number >> 20) & 15];
		char h3 = JsonSupport.HEX_DIGITS[(number >> 16) & 15];
		char h4 = JsonSupport.HEX_DIGITS[(number >> 12) & 15];
		char h5 = JsonSupport.HEX_DIGITS[(number >> 8) & 15];
		char h6 = JsonSupport.HEX_DIGITS[(number >> 4) & 15];
		char h7 = JsonSupport.HEX_DIGITS[number & 15];
		char[] chars = { h0, h1, h2, h3, h4, h5, h6, h7 };
		int i = 0;
		// Skip leading zero digits
		while (i < 8 && chars[i] == d0) {
			i++;
		}
		return StringReplacer.fromChars(chars, i, 8);
	}

	/**
	 * Only probes when the continuation is a StackFrame and the context carries a CallerKeys.KEY
	 * element. It walks outward through caller frames, stops at a CoroutineRoot or the end of the
	 * chain, and records the value on the first ProbeFrame it meets. The starting frame itself is
	 * never taken as the ProbeFrame. The result is that frame, or null.
	 */
	public static final ProbeFrame probeCallerFrame(Continuation probe, CoroutineCtx context, Object value) {
		ProbeFrame recordOnly = null;
		if (probe instanceof StackFrame && context.get(CallerKeys.KEY) != null) {
			StackFrame frame = (StackFrame) probe;
			while (true) {
				if (frame instanceof CoroutineRoot) break;  // found root marker
				frame = frame.getCallerFrame();
				if (frame == null) break;
				if (frame instanceof ProbeFrame) {
					recordOnly = (ProbeFrame) frame;
					break;
				}
			}
			if (recordOnly != null) {
				recordOnly.recordCoroutineValue(context, value);
			}
		}
		return recordOnly;
	}

	public static final CoroutineCtx mergeContexts(CoroutineCtx receiver, CoroutineCtx other, boolean mergeInjectors) {
		// FoldFunction(3) folds each context down to whether it holds an injector element. When
		// neither does, the two contexts are simply added.
		boolean receiverHasInjector = ((Boolean) receiver.fold(false, new FoldFunction(3))).booleanValue();
		boolean otherHasInjector = ((Boolean) other.fold(false, new FoldFunction(3))).booleanValue();
		if (!receiverHasInjector && !otherHasInjector) {
			return receiver.plus(other);
		}
		FoldFunction receiverFolder = new FoldFunction(4);
		EmptyContext empty = EmptyContext.INSTANCE;
		// The receiver is always re-folded from the empty context with FoldFunction(4). The other
		// context is re-folded with FoldFunction(5) only when it holds an injector, and is
		// otherwise added unchanged.
		CoroutineCtx foldedReceiver = (CoroutineCtx) receiver.fold(empty, receiverFolder);
		return foldedReceiver.plus((CoroutineCtx) (otherHasInjector ? other.fold(empty, new FoldFunction(5)) : other));
	}

	/**
	 * True only when Firestore is enabled, a user is signed in and the "isMigrate" preference is
	 * false. A missing preference counts as not yet migrated.
	 */
	public static final boolean isMigrationPending() {
		boolean fireStoreEnabled = App.instance.isFireStoreEnabled();
		boolean loggedIn = UserSession.isLoggedIn();
		boolean migrated = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isMigrate", false);
		return fireStoreEnabled && loggedIn && !migrated;
	}

	public static final CoroutineCtx newScopeContext(CoroutineScopeOwner owner, CoroutineCtx context) {
		CoroutineCtx result = mergeContexts(owner.getCoroutineContext(), context, true);
		AudioFormat2 defaultDispatcher = Defaults3.DEFAULT_FORMAT;
		// Add the default dispatcher when the merged context has none
		if (result != defaultDispatcher && result.get(WordTypeLookup.KEY) == null) {
			return result.plus(defaultDispatcher);
		}
		return result;
	}

	// Parses an ISO-8601 style duration such as "PT1H30M" or "-P2DT0.5S" into a packed duration
	public static long parseDuration(String value) {
		if (value.length() == 0) {
			throw new IllegalArgumentException("The string is empty");
		}
		// A leading '-' sets negative to 1, while '+' or no sign leaves it 0. In each case index
		// then points just past the sign, where the 'P' must stand.
		char first = value.charAt(0);
		int index;
		int negative;
		if (first != '+') {
			if (first != '-') {
				index = 0;
			} else {
				index = 1;
			}
			negative = index;
		} else {
			negative = 0;
			index = 1;
		}
		if (value.length() <= index) {
			throw new IllegalArgumentException("No components");
		}
		if (value.charAt(index) != 'P') {
			throw new IllegalArgumentException("");
		}
		int pos = index + 1;
		if (pos == value.length()) {
			throw new IllegalArgumentException("");
		}
		// inTimePart turns to 1 at the first 'T'. A second 'T', or a 'T' at the very end, throws.
		int inTimePart = 0;
		TimeUnit2 previousUnit = null;
		long wholeMillis = 0L;
		long fractionNanos = 0L;
		while (pos < value.length()) {
			char componentStart = value.charAt(pos);
			if (componentStart == 'T') {
				if (inTimePart == 0) {
					pos++;
					if (pos != value.length()) {
						inTimePart = 1;
						continue;
					}
				}
				throw new IllegalArgumentException("");
			}
			// When the limits allow it, each component may carry its own sign. The overall sign is
			// applied separately at the end.
			NumberLimits limits = ParseLimits.forLong();
			int cursor;
			int sign;
			if (NumberLimits.allowsSign(limits)) {
				char signChar = value.charAt(pos);
				if (signChar == '+') {
					cursor = pos + 1;
					sign = 1;
				} else if (signChar == '-') {
					cursor = pos + 1;
					sign = -1;
				} else {
					cursor = pos;
					sign = 1;
				}
			} else {
				cursor = pos;
				sign = 1;
			}
			// Skip leading zeros
			for (; cursor < value.length() && value.charAt(cursor) == '0'; cursor++) {}
			long number = 0L;
			while (true) {
				readNumber: {
					if (cursor < value.length()) {
						int digit = value.charAt(cursor);
						if ('0' <= digit && digit <= '9') {
							digit -= '0';
							// A digit is taken only while number stays below maxQuotient, or
							// equals it with the digit not above maxLastDigit, so number * 10 +
							// digit cannot pass the long limit.
							if (number <= NumberLimits.maxQuotient(limits)
									&& (number != NumberLimits.maxQuotient(limits) || digit <= NumberLimits.maxLastDigit(limits))) {
								// number * 10 + digit
								number = (number << 3) + (number << 1) + digit;
								cursor++;
								continue;
							}
							// Too many digits: skip the rest and use the overflow value
							for (; cursor < value.length(); cursor++) {
								char c = value.charAt(cursor);
								if ('0' > c || c > '9') {
									break;
								}
							}
							if (cursor == value.length() || cursor == pos + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
								throw new IllegalArgumentException("");
							}
							number = NumberLimits.overflowValue(limits);
							break readNumber;
						}
					}
					// Throws when the component has no digits, meaning the cursor is still at its
					// start or just past its sign, or when the string ends before a unit letter.
					if (cursor == value.length() || cursor == pos + (componentStart != '+' && componentStart != '-' ? 0 : 1)) {
						throw new IllegalArgumentException("");
					}
				}
				if (value.charAt(cursor) == '.') {
					// Fraction: up to 6 digits of microseconds, then up to 9 more digits below that
					int fractionStart = cursor + 1;
					// Moving to fractionStart + 6 caps the first loop at six digits. The second
					// loop then reads up to nine more digits.
					cursor += 7;
					int microsEnd = Math.min(cursor, value.length());
					int microsCursor = fractionStart;
					int micros = 0;
					for (; microsCursor < microsEnd; microsCursor++) {
						int digit = value.charAt(microsCursor);
						if ('0' > digit || digit > '9') {
							break;
						}
						digit -= '0';
						micros = digit + ((micros << 3) + (micros << 1));
					}
					// Pads the digits read on the right to exactly six places. With ".5", one
					// digit was read, so micros goes 5 → 500000.
					int missingMicros = 6 - (microsCursor - fractionStart);
					for (int k = 0; k < missingMicros; k++) {
						micros = (micros << 1) + (micros << 3);
					}
					int nanosEnd = Math.min(microsCursor + 9, value.length());
					cursor = microsCursor;
					int nanos = 0;
					for (; cursor < nanosEnd; cursor++) {
						int digit = value.charAt(cursor);
						if ('0' > digit || digit > '9') {
							break;
						}
						digit -= '0';
						nanos = digit + ((nanos << 3) + (nanos << 1));
					}
					int missingNanos = 9 - (cursor - microsCursor);
					for (int k = 0; k < missingNanos; k++) {
						nanos = (nanos << 1) + (nanos << 3);
					}
					// Any fraction digits beyond the fifteenth are skipped and do not count.
					for (; cursor < value.length(); cursor++) {
						char c = value.charAt(cursor);
						if ('0' > c || c > '9') {
							break;
						}
					}
					// A fraction must have at least one digit and must end with 'S', so fractions
					// are accepted only on seconds.
					if (cursor == fractionStart || cursor == value.length() || value.charAt(cursor) != 'S') {
						throw new IllegalArgumentException("");
					}
					long fractionSign = sign;
					TimeUnit2 fractionUnit = TimeUnit2.SECONDS;
					// Trace for "PT1.5S": micros is 500000 and nanos is 0, so scaled is 5e14. The
					// SECONDS factor of 1e-6 gives 5e8 ns, which is 0.5 s. The integer part then
					// adds 1000 ms under the 'S' unit.
					double scaled = (long) micros * 1000000000 + nanos;
					double factor;
					// fractionUnit is fixed at SECONDS just above, so only that branch runs here.
					switch (fractionUnit) {
						case MICROSECONDS:
							factor = 1e-12;
							break;
						case NANOSECONDS:
							factor = 1e-15;
							break;
						case MILLISECONDS:
							factor = 1e-09;
							break;
						case SECONDS:
							factor = 1e-06;
							break;
						case MINUTES:
							factor = 6e-05;
							break;
						case HOURS:
							factor = 0.0036;
							break;
						case DAYS:
							factor = 0.0864;
							break;
						default:
							throw new IllegalStateException("Unknown unit: " + fractionUnit);
					}
					fractionNanos = Rounding.roundToLong(scaled * factor) * fractionSign;
				}
				char unitChar = value.charAt(cursor);
				TimeUnit2 unit;
				if (unitChar == 'D') {
					unit = TimeUnit2.DAYS;
				} else if (unitChar == 'H') {
					unit = TimeUnit2.HOURS;
				} else if (unitChar == 'M') {
					unit = TimeUnit2.MINUTES;
				} else if (unitChar == 'S') {
					unit = TimeUnit2.SECONDS;
				} else {
					unit = null;
				}
				if (unit == null) {
					throw new IllegalArgumentException("Unknown duration unit short name: " + value.charAt(cursor));
				}
				// Units must strictly shrink from one component to the next, so D, H, M and S each
				// appear at most once and in that order. "PT1M1H" throws, because MINUTES does not
				// rank above HOURS.
				if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
					throw new IllegalArgumentException("Unexpected order of duration components");
				}
				// Days must come before the 'T', and hours, minutes and seconds after it. Since D
				// can only be first, assigning rather than adding loses nothing.
				if (unit == TimeUnit2.DAYS) {
					if (inTimePart != 0) {
						throw new IllegalArgumentException("");
					}
					wholeMillis = AppUtils6.toSaturatedMillis(number, unit) * sign;
				} else {
					if (inTimePart == 0) {
						throw new IllegalArgumentException("");
					}
					wholeMillis = addDurationsSafe(wholeMillis, AppUtils6.toSaturatedMillis(number, unit) * sign);
					if (wholeMillis == 9223372036854759646L) {
						throw new IllegalArgumentException("");
					}
				}
				// The next component starts after the unit letter. The break leaves the digit loop
				// and returns to the component loop.
				pos = cursor + 1;
				previousUnit = unit;
				break;
			}
		}
		// The total is the whole milliseconds plus the fraction nanoseconds. A leading '-' negates
		// it, except for a zero result, so "-PT0S" stays zero.
		long result = Durations.plus(durationOfLong(wholeMillis, TimeUnit2.MILLISECONDS), durationOfLong(fractionNanos, TimeUnit2.NANOSECONDS));
		return negative != 0 && !Durations.isEqual(result, Durations.ZERO) ? Durations.negate(result) : result;
	}

	public static Object readFieldValue(com.explorestack.protobuf.h readerBuffer, FieldKind schemaType,
			int repeatedPackedTag) {
		// Dispatches on the schema type's ordinal to one reader call per primitive kind. Ordinal 8
		// picks its call by repeatedPackedTag (1, 2 or any other value). Ordinals 9, 10 and 13 are
		// rejected.
		return switch (schemaType.ordinal()) {
		case 0 -> readerBuffer.n();
		case 1 -> readerBuffer.r();
		case 2 -> readerBuffer.u();
		case 3 -> readerBuffer.H();
		case 4 -> readerBuffer.t();
		case 5 -> readerBuffer.q();
		case 6 -> readerBuffer.p();
		case 7 -> readerBuffer.l();
		case 8 -> repeatedPackedTag != 1 ? repeatedPackedTag != 2 ? readerBuffer.m() : readerBuffer.E() : readerBuffer.D();
		case 9 -> throw new IllegalArgumentException("readPrimitiveField() cannot handle nested groups.");
		case 10 -> throw new IllegalArgumentException("readPrimitiveField() cannot handle embedded messages.");
		case 11 -> readerBuffer.m();
		case 12 -> readerBuffer.G();
		case 13 -> throw new IllegalArgumentException("readPrimitiveField() cannot handle enums.");
		case 14 -> readerBuffer.z();
		case 15 -> readerBuffer.A();
		case 16 -> readerBuffer.B();
		case 17 -> readerBuffer.C();
		default ->
				throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
		};
	}

	public static StoreActor createChannel(int capacity, int requestedOverflow,
			OverflowPolicy defaultOverflow) {
		OverflowPolicy resolvedOverflow;
		// A non-suspending policy on a rendezvous (0) or default-buffered (-2) channel becomes a
		// one-slot OverflowChannel. A conflated channel (-1) accepts only the default policy.
		if ((requestedOverflow & 2) != 0) {
			// Bit 2 of the mask means no overflow policy was given
			resolvedOverflow = OverflowPolicy.SUSPEND;
		} else {
			resolvedOverflow = defaultOverflow;
		}
		switch (capacity) {
			case 0:  // rendezvous
				if (resolvedOverflow == OverflowPolicy.SUSPEND) {
					return new StoreActor(0);
				} else {
					return new OverflowChannel(1, resolvedOverflow);
				}
			case Integer.MAX_VALUE:  // unlimited
				return new StoreActor(Integer.MAX_VALUE);
			case -1:  // conflated
				if (resolvedOverflow != OverflowPolicy.SUSPEND) {
					throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
				} else {
					// Conflated channel: one element with DROP_OLDEST
					return new OverflowChannel(1, OverflowPolicy.DROP_OLDEST);
				}
			case -2:  // buffered with the default capacity
				if (resolvedOverflow == OverflowPolicy.SUSPEND) {
					return new StoreActor(ChannelDefaults.CAPACITY);
				} else {
					return new OverflowChannel(1, resolvedOverflow);
				}
			default:
				// A positive capacity with SUSPEND gives a StoreActor of that size. Any other
				// policy gives an OverflowChannel of that size with that policy, so
				// createChannel(5, 0, p) yields OverflowChannel(5, p) for a non-suspending p.
				if (resolvedOverflow == OverflowPolicy.SUSPEND) {
					return new StoreActor(capacity);
				} else {
					return new OverflowChannel(capacity, resolvedOverflow);
				}
		}
	}

	public static com.facebook.d0 buildAppIndexRequest(String treeJSON,
			AccessToken accessToken, String appId) {
		// Locale.US keeps the formatted path "<appId>/app_indexing" free of locale-specific
		// formatting.
		String requestPath = String.format(Locale.US, "%s/app_indexing", appId);
		com.facebook.d0 request = com.facebook.b.x(accessToken, requestPath, null, null);
		// Reuses the request's existing bundle when there is one, or starts a new bundle. The
		// filled bundle is stored back before the callback is attached.
		Bundle requestParameters = request.d;
		if (requestParameters == null) {
			requestParameters = new Bundle();
		}
		requestParameters.putString("tree", treeJSON);
		Context context = com.facebook.v.a();
		String packageName = context.getPackageName();
		String packageVersion;
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			packageVersion = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A package that cannot be found sends an empty app_version instead of failing the
			// request.
			packageVersion = "";
		}
		requestParameters.putString("app_version", packageVersion);
		requestParameters.putString("platform", "android");
		requestParameters.putString("request_type", "app_indexing");
		requestParameters.putString("device_session_id", DeviceIdentity2.getAnonymousId());
		request.d = requestParameters;
		RequestCallback callback = new RequestCallback(1);
		request.j(callback);
		return request;
	}

	/**
	 * Each resolution starts at -1 and becomes 2 only for an axis the code pins. An axis is pinned
	 * when the layout's behavior on it is not 2 and the widget's behavior on it is 4.
	 */
	public static void resolveDimensions(ChannelPair layout, EquationSystem ls, LayoutWidget widget) {
		widget.horizontalResolution = -1;
		widget.verticalResolution = -1;
		if (layout.dimensionBehaviors[0] != 2 && widget.dimensionBehaviors[0] == 4) {
			final WidgetAnchor left = widget.left;
			final WidgetAnchor right = widget.right;
			int resolvedLeft = left.margin;
			// The left edge sits at its margin and the right edge at the layout width minus its
			// margin. For a width of 400 with margins 16 and 24, x = 16, the right edge is 376 and
			// the width is 360.
			int resolvedRight = layout.getWidth() - right.margin;
			left.solverVariable = ls.createVariable(left);
			right.solverVariable = ls.createVariable(right);
			ls.addEquality(left.solverVariable, resolvedLeft);
			ls.addEquality(right.solverVariable, resolvedRight);
			widget.horizontalResolution = 2;
			widget.x = resolvedLeft;
			widget.width = resolvedRight - resolvedLeft;
			int difference = widget.width;
			// The computed span never goes below minWidth. The right anchor's equality is left as
			// it is, though.
			if (difference < widget.minWidth) {
				widget.width = widget.minWidth;
			}
		}
		if (layout.dimensionBehaviors[1] != 2 && widget.dimensionBehaviors[1] == 4) {
			final WidgetAnchor top = widget.top;
			final WidgetAnchor bottom = widget.bottom;
			int resolvedTop = top.margin;
			int resolvedBottom = layout.getHeight() - bottom.margin;
			top.solverVariable = ls.createVariable(top);
			bottom.solverVariable = ls.createVariable(bottom);
			ls.addEquality(top.solverVariable, resolvedTop);
			ls.addEquality(bottom.solverVariable, resolvedBottom);
			// The baseline gets its own equality at top plus baselineDistance only when that
			// distance is positive or visibility is 8.
			if (widget.baselineDistance > 0 || widget.visibility == 8) {
				final WidgetAnchor baseline = widget.baseline;
				baseline.solverVariable = ls.createVariable(baseline);
				ls.addEquality(baseline.solverVariable, resolvedTop + widget.baselineDistance);
			}
			widget.verticalResolution = 2;
			widget.y = resolvedTop;
			widget.height = resolvedBottom - resolvedTop;
			int difference = widget.height;
			if (difference < widget.minHeight) {
				widget.height = widget.minHeight;
			}
		}
	}

	public static final long durationOfInt(int duration, TimeUnit2 unit) {
		if (unit.compareTo(TimeUnit2.SECONDS) <= 0) {
			// the conversion can not overflow
			return toEncodedLong(AppUtils6.convertTimeUnit(duration, unit, TimeUnit2.NANOSECONDS));
		} else {
			return durationOfLong(duration, unit);
		}
	}

	/**
	 * A FileRef of DOCUMENTS kind with exactly one name yields that name as a path, and any other
	 * FileRef yields null. A QueryRef yields its root path when it has one. Any other runtime type
	 * throws NoWhenBranchMatchedException.
	 */
	public ContentPath getFileReference() {
		if (this instanceof FileRef) {
			FileHandle fileRef = ((FileRef) this).reference;
			if (AgeLabel.getKind(fileRef) == StorageKind.DOCUMENTS) {
				String[] paths = AgeLabel.getNames(fileRef);
				if (paths != null && paths.length == 1) {
					return ContentPath.of(paths[0]);
				}
			}
			return null;
		} else if (this instanceof QueryRef) {
			QueryState queryRef = ((QueryRef) this).reference;
			return queryRef.hasRootPath() ? queryRef.rootPath : null;
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * Returns the canonical id of this reference; for a query it is built once from
	 * path, collection group, filters, ordering, limit and bounds, then cached.
	 */
	public String getCanonicalId2() {
		if (this instanceof FileRef) {
			return ((FileRef) this).reference.canonicalId();
		}
		if (this instanceof QueryRef) {
			QueryState fileReference = ((QueryRef) this).reference;
			String groupKey = fileReference.groupKey;
			long limit = fileReference.limit;
			Bound upperBound = fileReference.upperBound;
			var lowerBound = fileReference.lowerBound;
			String canonicalId = fileReference.canonicalId;
			// Built once and stored back on the query state, so later calls return the same
			// string. With root R, no group or filters, ascending order on path N and limit 10,
			// the id reads "R|f:|ob:Nasc|l:10".
			if (canonicalId == null) {
				StringBuilder sb = new StringBuilder();
				sb.append(fileReference.rootPath.canonicalString());
				if (groupKey != null) {
					sb.append("|cg:").append(groupKey);
				}
				sb.append("|f:");
				for (AdSourceConfig filter : fileReference.filters) {
					sb.append(filter.getName());
				}
				sb.append("|ob:");
				for (OrderTerm orderBy : fileReference.orderBy) {
					sb.append(orderBy.path.canonicalString()).append(StringUtils3.hasFlag(orderBy.ascending, 1) ? "asc" : "desc");
				}
				// A limit of -1 stands for no limit and leaves the "|l:" part out.
				if (limit != -1L) {
					sb.append("|l:").append(limit);
				}
				if (lowerBound != null) {
					sb.append("|lb:").append(lowerBound.isBefore() ? "b:" : "a:").append(lowerBound.positionString());
				}
				if (upperBound != null) {
					// The prefix test is reversed from the lower bound: an upper bound that
					// isBefore writes "a:", while a lower bound that isBefore writes "b:".
					sb.append("|ub:").append(!upperBound.isBefore() ? "b:" : "a:").append(upperBound.positionString());
				}

				canonicalId = sb.toString();
				fileReference.canonicalId = canonicalId;
			}

			return canonicalId;
		}
		throw new NoWhenBranchMatchedException();
	}

	public static ColorStateList getCachedColorStateList(int id, Context ctx) {
		final Resources resources = ctx.getResources();
		final Resources.Theme theme = ctx.getTheme();
		ResourceKey key = new ResourceKey(resources, theme);
		ColorStateList colorStateList = null;
		synchronized (FontLoader.LOCK) {
			// Entries are grouped by resources and theme, then by resource id. The lock covers
			// only the lookup and the removal of stale entries.
			SparseArray<CacheEntry> cached = FontLoader.CACHE.get(key);
			if (cached != null && cached.size() > 0) {
				CacheEntry entry = cached.get(id);
				if (entry != null) {
					// Only reuse an entry made for the same configuration and theme
					if (entry.configuration.equals(resources.getConfiguration())
							&& (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
						colorStateList = entry.value;
					} else {
						cached.remove(id);
					}
				}
			}
		}
		if (colorStateList != null) {
			return colorStateList;
		}
		final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = FontLoader.TYPED_VALUE_CACHE;
		// One TypedValue is reused per thread, so repeated lookups on a thread do not allocate.
		TypedValue value = TYPED_VALUE_CACHE.get();
		if (value == null) {
			value = new TypedValue();
			TYPED_VALUE_CACHE.set(value);
		}
		// Passing true resolves references through to the final value, so the type test below sees
		// the real color or file.
		resources.getValue(id, value, true);
		// Plain color values are left to the framework; anything else is inflated from XML
		boolean isColorInt = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
		ColorStateList stateList = null;
		if (!isColorInt) {
			XmlResourceParser parser = resources.getXml(id);
			try {
				stateList = ColorStateListLoader.inflate(resources, parser, theme);
			} catch (Exception e) {
				Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
			}
		}
		// Only lists inflated here are cached. Color ints and failed inflations go to the
		// framework each time.
		if (stateList != null) {
			synchronized (FontLoader.LOCK) {
				WeakHashMap<ResourceKey, SparseArray<CacheEntry>> tmpCache = FontLoader.CACHE;
				SparseArray<CacheEntry> entries = tmpCache.get(key);
				if (entries == null) {
					entries = new SparseArray<>();
					tmpCache.put(key, entries);
				}
				entries.append(id, new CacheEntry(stateList, key.resources.getConfiguration(), theme));
			}
			return stateList;
		}
		return resources.getColorStateList(id, theme);
	}

	// from AppUtils4: a copy of kotlin.time's Long.toDuration(DurationUnit); its two callers now use kotlin.time.DurationKt.toDuration
	public static final long durationOfLong(long value, TimeUnit2 unit) {
		TimeUnit2 timeUnit = TimeUnit2.NANOSECONDS;
		// Values whose nanosecond form fits within ±4611686018426999999 are stored as nanoseconds.
		// Larger values fall back to milliseconds.
		long maxNsInUnit = AppUtils6.convertTimeUnit(4611686018426999999L, timeUnit, unit);
		if (-maxNsInUnit <= value && value <= maxNsInUnit) {
			return toEncodedLong(AppUtils6.convertTimeUnit(value, unit, timeUnit));
		} else {
			TimeUnit2 timeUnit2 = TimeUnit2.MILLISECONDS;
			if (unit.compareTo(timeUnit2) >= 0) {
				final long sign = Long.signum(value);
				// Long.MIN_VALUE is first raised to -Long.MAX_VALUE, because
				// Math.abs(Long.MIN_VALUE) stays negative. The sign is applied again after
				// saturation.
				return encodeWithFlag(AppUtils6.toSaturatedMillis(Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value), unit) * sign);
			} else {
				// too large for nanoseconds, so store as milliseconds
				long converted = AppUtils6.rescaleTimeUnit(value, unit, timeUnit2);
				// Units finer than milliseconds are rescaled to milliseconds, then clamped into
				// ±4611686018427387903 before they are flagged.
				return encodeWithFlag(RangesKt.coerceIn(converted, -4611686018427387903L, 4611686018427387903L));
			}
		}
	}
}
