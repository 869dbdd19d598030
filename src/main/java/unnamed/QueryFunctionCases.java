/*
 * Evaluates function objects chosen by the integer $kind, each reading the shared this.arguments
 * list. The first invoke treats every argument as a Function1, applies it to the same input and
 * combines the AccessPolicy values it gets: kinds 0 to 10 work on an array held in the first
 * argument's getPriority(), 11 and 12 fold all arguments, and 13 pairs them into a map. Any failed
 * precondition ends early with EmptyOptional.EMPTY or EmptyResult.EMPTY, and successes go through
 * MultiFeatureFactory. The second invoke merges translation maps into a TutorMessage (kind 15) or
 * a TranslationState (kind 16), and the third keeps only that TranslationState path as its default
 * branch.
 */
package unnamed;

/** Kinds 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 of {@link QueryFunction}: no construction in the tree passes them; they are a Firestore SDK's expression functions (on MutableDocument/FirestoreValue, which no file declares), built only by the FunctionDispatcher/ListeningBranchFunction kinds moved to their Cases files. Kept as they stood; left out of the build. */
final class QueryFunctionCases {
    // from QueryFunction, public final Object invoke(...)
   public final Object invoke(Object p1) {
      // Stays null only for a kind with no case; every case either returns early or assigns it
      // before its break.
      Object result = null;
      // Each case checks the argument count before evaluating any argument, so a wrong count fails
      // before any argument function runs on the input.
      switch(this.$kind) {
      case 0:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 3) {
            // The count goes into the %d of the message; throw null is reached only if fail
            // returns, and in Java throwing null raises a NullPointerException.
            CoroutineUtils.fail("Function should have exactly 3 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            // All three arguments are evaluated against the same input before any of them is
            // inspected, so each of them runs even when the result ends up empty.
            AccessPolicy array = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            AccessPolicy element = (AccessPolicy)((Function1)this.arguments.get(1)).invoke(p1);
            AccessPolicy needle = (AccessPolicy)((Function1)this.arguments.get(2)).invoke(p1);
            // Ends with EmptyOptional.EMPTY when any of the three reports isEnabled(), or when the
            // third has no string value to read the search mode from.
            if(array.isEnabled() || element.isEnabled() || needle.isEnabled() || needle.getPriority() == null || !needle.getPriority().hasStringValue()) {
               return EmptyOptional.EMPTY;
            } else {
               String mode = needle.getPriority() != null?needle.getPriority().getStringValue():null;
               // A missing or null-valued first argument gives a wrapped NULL_VALUE, while a
               // non-array value gives EmptyOptional.EMPTY.
               if(array.getPriority() != null) {
                  if(!array.getPriority().hasNullValue()) {
                     if(!array.getPriority().isArrayValue()) {
                        return EmptyOptional.EMPTY;
                     }

                     FirestoreValue target = element.getPriority();
                     // A missing target still yields NULL_VALUE rather than an empty result, once
                     // the array itself has passed the checks above.
                     if(target == null) {
                        return MultiFeatureFactory.wrapResult(ValueHelper.NULL_VALUE);
                     }

                     // Index of the first or last matching element, or -1 when there is none.
                     List values = array.getPriority().getArrayValue().getValuesList();
                     int foundIndex = -1;
                     // Only the exact strings "last" and "first" are accepted; for example, with
                     // values [a, b, a] and target a, "last" gives 2, "first" gives 0, and any
                     // other mode gives EmptyOptional.EMPTY.
                     if(Intrinsics.areEqual(mode, "last")) {
                        for(int i = values.size() - 1; i >= 0; --i) {
                           if(ValueHelper.valuesEqual((FirestoreValue)values.get(i), target)) {
                              foundIndex = i;
                              break;
                           }
                        }
                     } else {
                        // This check runs only after "last" has been ruled out, so an unknown mode
                        // never scans the list.
                        if(!Intrinsics.areEqual(mode, "first")) {
                           return EmptyOptional.EMPTY;
                        }

                        int j = 0;

                        for(int size = values.size(); j < size; ++j) {
                           if(ValueHelper.valuesEqual((FirestoreValue)values.get(j), target)) {
                              foundIndex = j;
                              break;
                           }
                        }
                     }

                     // When the scan finds nothing, foundIndex keeps -1, which is wrapped as an
                     // integer value, not as an empty result.
                     return MultiFeatureFactory.wrapResult(ValueHelper.integerValue(foundIndex));
                  }
               }

               return MultiFeatureFactory.wrapResult(ValueHelper.NULL_VALUE);
            }
         }
      case 1:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 1) {
            CoroutineUtils.fail("Function should have exactly 1 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy policy = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            // isEnabled() is checked before isVisible(), so a value for which both are true gives
            // EmptyOptional.EMPTY; cases 2 to 5 and 9 follow the same order.
            if(policy.isEnabled()) {
               result = EmptyOptional.EMPTY;
            } else if(policy.isVisible()) {
               result = AccessPolicy.ALLOW_DEFAULT;
            } else {
               FirestoreValue value = policy.getPriority();
               // Reaching this line means neither flag was set, and the code expects a priority
               // value to be present here.
               Intrinsics.checkNotNull(value);
               if(value.hasNullValue()) {
                  result = AccessPolicy.ALLOW_DEFAULT;
               } else if(!value.isArrayValue()) {
                  result = EmptyOptional.EMPTY;
               } else {
                  List values = value.getArrayValue().getValuesList();
                  // An empty array gives ALLOW_DEFAULT here and in case 5, but EmptyResult.EMPTY
                  // in cases 2 and 4.
                  if(values.isEmpty()) {
                     result = AccessPolicy.ALLOW_DEFAULT;
                  } else {
                     FirestoreValue maxVal = (FirestoreValue)values.get(0);
                     int j = 1;

                     for(int size = values.size(); j < size; ++j) {
                        // Only a strictly greater element replaces maxVal, so among equal maxima
                        // the earliest one is kept; for example, in [2, 7, 7] the element at index
                        // 1 is returned.
                        if(ValueOrdering.compare((FirestoreValue)values.get(j), maxVal) == ComparisonOperator.GREATER_THAN) {
                           maxVal = (FirestoreValue)values.get(j);
                        }
                     }

                     Intrinsics.checkNotNull(maxVal);
                     result = MultiFeatureFactory.wrapResult(maxVal);
                  }
               }
            }
         }
         break;
      case 2:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 1) {
            CoroutineUtils.fail("Function should have exactly 1 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy policy = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            if(policy.isEnabled()) {
               result = EmptyOptional.EMPTY;
            } else if(policy.isVisible()) {
               result = AccessPolicy.ALLOW_DEFAULT;
            } else {
               FirestoreValue value = policy.getPriority();
               Intrinsics.checkNotNull(value);
               if(value.hasNullValue()) {
                  result = AccessPolicy.ALLOW_DEFAULT;
               } else if(!value.isArrayValue()) {
                  result = EmptyOptional.EMPTY;
               } else {
                  List values = value.getArrayValue().getValuesList();
                  if(values.isEmpty()) {
                     result = EmptyResult.EMPTY;
                  } else {
                     // CollectionsKt.last is called only after the empty check, so it cannot throw
                     // here.
                     Object lastValue = CollectionsKt.last(values);
                     Intrinsics.checkNotNullExpressionValue(lastValue, "last(...)");
                     result = MultiFeatureFactory.wrapResult((FirestoreValue)lastValue);
                  }
               }
            }
         }
         break;
      case 3:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 2) {
            CoroutineUtils.fail("Function should have exactly 2 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy policy = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            if(policy.isEnabled()) {
               result = EmptyOptional.EMPTY;
            } else if(policy.isVisible()) {
               result = AccessPolicy.ALLOW_DEFAULT;
            } else {
               FirestoreValue value = policy.getPriority();
               Intrinsics.checkNotNull(value);
               if(value.hasNullValue()) {
                  result = AccessPolicy.ALLOW_DEFAULT;
               } else if(!value.isArrayValue()) {
                  result = EmptyOptional.EMPTY;
               } else {
                  List values = value.getArrayValue().getValuesList();
                  // The second argument is evaluated only after the first proved to be an array,
                  // so with any earlier exit it is never invoked.
                  AccessPolicy offset = (AccessPolicy)((Function1)this.arguments.get(1)).invoke(p1);
                  if(offset.isEnabled()) {
                     result = EmptyOptional.EMPTY;
                  } else {
                     FirestoreValue offsetPriority = offset.getPriority();
                     // The offset must be an integer value; a non-integer or missing offset gives
                     // EmptyOptional.EMPTY instead of being converted.
                     if(offsetPriority != null && offsetPriority.isIntegerValue()) {
                        // The long is narrowed to int before the sign test, so a very large value
                        // can wrap around and change which branch it takes.
                        int n_offset = (int)offsetPriority.getIntegerValue();
                        if(n_offset < 0) {
                           result = EmptyOptional.EMPTY;
                        } else {
                           // Clamps the count to the list size; for example, with five values an
                           // offset of 3 keeps indices 0 to 2 and an offset of 9 keeps all five,
                           // while 0 gives an empty list.
                           int j = Math.min(n_offset, values.size());
                           result = MultiFeatureFactory.fromList(values.subList(0, j));
                        }
                     } else {
                        result = EmptyOptional.EMPTY;
                     }
                  }
               }
            }
         }
         break;
      case 4:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 1) {
            CoroutineUtils.fail("Function should have exactly 1 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy policy = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            if(policy.isEnabled()) {
               result = EmptyOptional.EMPTY;
            } else if(policy.isVisible()) {
               result = AccessPolicy.ALLOW_DEFAULT;
            } else {
               FirestoreValue value = policy.getPriority();
               Intrinsics.checkNotNull(value);
               if(value.hasNullValue()) {
                  result = AccessPolicy.ALLOW_DEFAULT;
               } else if(!value.isArrayValue()) {
                  result = EmptyOptional.EMPTY;
               } else {
                  List values = value.getArrayValue().getValuesList();
                  if(values.isEmpty()) {
                     result = EmptyResult.EMPTY;
                  } else {
                     // CollectionsKt.first is safe here for the same reason as last in case 2,
                     // because an empty list already returned EmptyResult.EMPTY.
                     Object firstValue = CollectionsKt.first(values);
                     Intrinsics.checkNotNullExpressionValue(firstValue, "first(...)");
                     result = MultiFeatureFactory.wrapResult((FirestoreValue)firstValue);
                  }
               }
            }
         }
         break;
      case 5:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 1) {
            CoroutineUtils.fail("Function should have exactly 1 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy policy = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            if(policy.isEnabled()) {
               result = EmptyOptional.EMPTY;
            } else if(policy.isVisible()) {
               result = AccessPolicy.ALLOW_DEFAULT;
            } else {
               FirestoreValue value = policy.getPriority();
               Intrinsics.checkNotNull(value);
               if(value.hasNullValue()) {
                  result = AccessPolicy.ALLOW_DEFAULT;
               } else if(!value.isArrayValue()) {
                  result = EmptyOptional.EMPTY;
               } else {
                  List values = value.getArrayValue().getValuesList();
                  if(values.isEmpty()) {
                     result = AccessPolicy.ALLOW_DEFAULT;
                  } else {
                     FirestoreValue minVal = (FirestoreValue)values.get(0);
                     int j = 1;

                     for(int size = values.size(); j < size; ++j) {
                        // Mirrors case 1 with LESS_THAN, so the earliest of several equal minima
                        // is returned.
                        if(ValueOrdering.compare((FirestoreValue)values.get(j), minVal) == ComparisonOperator.LESS_THAN) {
                           minVal = (FirestoreValue)values.get(j);
                        }
                     }

                     Intrinsics.checkNotNull(minVal);
                     result = MultiFeatureFactory.wrapResult(minVal);
                  }
               }
            }
         }
         break;
      case 6:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 2) {
            CoroutineUtils.fail("Function should have exactly 2 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy p = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            AccessPolicy needle = (AccessPolicy)((Function1)this.arguments.get(1)).invoke(p1);
            // Either argument reporting isEnabled() skips the whole block and returns
            // EmptyOptional.EMPTY at the end of the case.
            if(!p.isEnabled() && !needle.isEnabled()) {
               if(p.getPriority() != null) {
                  if(!p.getPriority().hasNullValue()) {
                     if(!p.getPriority().isArrayValue()) {
                        return EmptyOptional.EMPTY;
                     }

                     FirestoreValue target = needle.getPriority();
                     if(target == null) {
                        return MultiFeatureFactory.wrapResult(ValueHelper.NULL_VALUE);
                     }

                     // Indices of every element equal to the target.
                     List values = p.getPriority().getArrayValue().getValuesList();
                     // Holds the matching positions as integer values, so with values [x, y, x]
                     // and target x the result is the list [0, 2], and no match gives an empty
                     // list.
                     ArrayList indices = new ArrayList();
                     int i = 0;

                     for(int j = values.size(); i < j; ++i) {
                        if(ValueHelper.valuesEqual((FirestoreValue)values.get(i), target)) {
                           indices.add(ValueHelper.integerValue(i));
                        }
                     }

                     return MultiFeatureFactory.fromList(indices);
                  }
               }

               return MultiFeatureFactory.wrapResult(ValueHelper.NULL_VALUE);
            }

            return EmptyOptional.EMPTY;
         }
      case 7:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 2) {
            CoroutineUtils.fail("Function should have exactly 2 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy arrArg = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            // A first argument that is not an array leaves arr null; this is checked only after n
            // has been confirmed to be an integer.
            List arr = arrArg.getPriority() != null && arrArg.getPriority().isArrayValue() && arrArg.getPriority().getArrayValue() != null?arrArg.getPriority().getArrayValue().getValuesList():null;
            AccessPolicy nArg = (AccessPolicy)((Function1)this.arguments.get(1)).invoke(p1);
            // A non-integer count gives EmptyOptional.EMPTY even when arr is null, while an
            // integer count with a null arr gives EmptyResult.EMPTY.
            if(nArg.getPriority() != null && nArg.getPriority().isIntegerValue()) {
               int n = (int)nArg.getPriority().getIntegerValue();
               if(arr == null) {
                  result = EmptyResult.EMPTY;
               } else if(n < 0) {
                  result = EmptyOptional.EMPTY;
               } else {
                  // sortedWith returns a sorted copy, so the argument's list keeps its order; the
                  // copy is then cut to at most n elements, and n of 0 gives an empty list.
                  List sortedCopy = CollectionsKt.sortedWith(arr, new ComparatorAdapter(new ValueCompareFunction(0), 0));
                  int j = Math.min(n, sortedCopy.size());
                  result = MultiFeatureFactory.fromList(sortedCopy.subList(0, j));
               }
            } else {
               result = EmptyOptional.EMPTY;
            }
         }
         break;
      case 8:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 2) {
            CoroutineUtils.fail("Function should have exactly 2 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy arrArg = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            List arr = arrArg.getPriority() != null && arrArg.getPriority().isArrayValue() && arrArg.getPriority().getArrayValue() != null?arrArg.getPriority().getArrayValue().getValuesList():null;
            AccessPolicy nArg = (AccessPolicy)((Function1)this.arguments.get(1)).invoke(p1);
            if(nArg.getPriority() != null && nArg.getPriority().isIntegerValue()) {
               int n = (int)nArg.getPriority().getIntegerValue();
               if(arr == null) {
                  result = EmptyResult.EMPTY;
               } else if(n < 0) {
                  result = EmptyOptional.EMPTY;
               } else {
                  // Same as case 7 except that 1 is passed both to ValueCompareFunction and to
                  // ComparatorAdapter, which changes the comparator used for the copy.
                  List sortedCopy = CollectionsKt.sortedWith(arr, new ComparatorAdapter(new ValueCompareFunction(1), 1));
                  int j = Math.min(n, sortedCopy.size());
                  result = MultiFeatureFactory.fromList(sortedCopy.subList(0, j));
               }
            } else {
               result = EmptyOptional.EMPTY;
            }
         }
         break;
      case 9:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 2) {
            CoroutineUtils.fail("Function should have exactly 2 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy policy = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            if(policy.isEnabled()) {
               result = EmptyOptional.EMPTY;
            } else if(policy.isVisible()) {
               result = AccessPolicy.ALLOW_DEFAULT;
            } else {
               FirestoreValue value = policy.getPriority();
               Intrinsics.checkNotNull(value);
               if(value.hasNullValue()) {
                  result = AccessPolicy.ALLOW_DEFAULT;
               } else if(!value.isArrayValue()) {
                  result = EmptyOptional.EMPTY;
               } else {
                  List values = value.getArrayValue().getValuesList();
                  AccessPolicy offset = (AccessPolicy)((Function1)this.arguments.get(1)).invoke(p1);
                  if(offset.isEnabled()) {
                     result = EmptyOptional.EMPTY;
                  } else {
                     FirestoreValue offsetPriority = offset.getPriority();
                     if(offsetPriority != null && offsetPriority.isIntegerValue()) {
                        int n_offset = (int)offsetPriority.getIntegerValue();
                        if(n_offset < 0) {
                           result = EmptyOptional.EMPTY;
                        } else {
                           int j = Math.min(n_offset, values.size());
                           // Takes the tail instead of the head; for example, with five values and
                           // an offset of 2 the sublist runs from index 3 to 5, the last two
                           // elements.
                           result = MultiFeatureFactory.fromList(values.subList(values.size() - j, values.size()));
                        }
                     } else {
                        result = EmptyOptional.EMPTY;
                     }
                  }
               }
            }
         }
         break;
      case 10:
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         if(this.arguments.size() != 2) {
            CoroutineUtils.fail("Function should have exactly 2 params, but %d were given.", this.arguments.size());
            throw null;
         } else {
            AccessPolicy arrArg = (AccessPolicy)((Function1)this.arguments.get(0)).invoke(p1);
            List arr = arrArg.getPriority() != null && arrArg.getPriority().isArrayValue() && arrArg.getPriority().getArrayValue() != null?arrArg.getPriority().getArrayValue().getValuesList():null;
            AccessPolicy nArg = (AccessPolicy)((Function1)this.arguments.get(1)).invoke(p1);
            if(nArg.getPriority() != null && nArg.getPriority().isIntegerValue()) {
               // Kept as a long for the range test so the bounds are compared before any narrowing
               // to int.
               long i = nArg.getPriority().getIntegerValue();
               if(arr == null) {
                  result = EmptyResult.EMPTY;
               } else if(i < (long)arr.size() && i >= (long)(-arr.size())) {
                  // Negative indices count from the end.
                  if(i < 0L) {
                     // For example, with four elements, i = -1 becomes 3 and i = -4 becomes 0,
                     // while i = 4 or i = -5 fails the range test and gives EmptyResult.EMPTY.
                     i += (long)arr.size();
                  }

                  Object element = arr.get((int)i);
                  Intrinsics.checkNotNullExpressionValue(element, "get(...)");
                  result = MultiFeatureFactory.wrapResult((FirestoreValue)element);
               } else {
                  result = EmptyResult.EMPTY;
               }
            } else {
               result = EmptyOptional.EMPTY;
            }
         }
         break;
      case 11: {
         // Logical OR: a truthy argument wins, otherwise a null argument makes the result null.
         boolean hasNull = false;
         // Arguments are evaluated in order and the loop stops at the first deciding one, so later
         // argument functions are not invoked after a truthy value or an EmptyOptional.EMPTY exit.
         for(Function1 argument : (List<Function1>)this.arguments) {
            AccessPolicy child = (AccessPolicy)argument.invoke(p1);
            if(child.isEnabled()) {
               return EmptyOptional.EMPTY;
            }

            FirestoreValue v = child.getPriority();
            int typeCase = v != null?v.getValueTypeCase():0;
            int mapped = typeCase == 0?-1:ValueTypeWhenMappings.$EnumSwitchMapping$0[EnumOrdinals.ordinal(typeCase)];
            // A missing value (type case 0, mapped to -1) and a mapped value of 1 are both counted
            // as null and do not stop the loop.
            if(mapped == -1 || mapped == 1) {
               hasNull = true;
               continue;
            }

            // Any mapped value other than 2 ends the evaluation with EmptyOptional.EMPTY, even
            // after a null was seen.
            if(mapped != 2) {
               return EmptyOptional.EMPTY;
            }

            if(v.isTruthy()) {
               return AccessPolicy.ALLOW_ALL;
            }
         }

         // With no arguments the loop does not run and the result is ALLOW_NONE; with arguments
         // [null, falsy] it is ALLOW_DEFAULT.
         result = hasNull?AccessPolicy.ALLOW_DEFAULT:AccessPolicy.ALLOW_NONE;
         break;
      }
      case 12: {
         // Logical AND: a falsy argument wins, otherwise a null argument makes the result null.
         boolean hasNull = false;
         // Uses the same checks as case 11, with the outcomes reversed: a falsy value ends the
         // loop, with ALLOW_NONE.
         for(Function1 argument : (List<Function1>)this.arguments) {
            AccessPolicy child = (AccessPolicy)argument.invoke(p1);
            if(child.isEnabled()) {
               return EmptyOptional.EMPTY;
            }

            FirestoreValue v = child.getPriority();
            int typeCase = v != null?v.getValueTypeCase():0;
            int mapped = typeCase == 0?-1:ValueTypeWhenMappings.$EnumSwitchMapping$0[EnumOrdinals.ordinal(typeCase)];
            if(mapped == -1 || mapped == 1) {
               hasNull = true;
               continue;
            }

            if(mapped != 2) {
               return EmptyOptional.EMPTY;
            }

            if(!v.isTruthy()) {
               return AccessPolicy.ALLOW_NONE;
            }
         }

         // With no arguments the result is ALLOW_ALL; with arguments [truthy, null] it is
         // ALLOW_DEFAULT.
         result = hasNull?AccessPolicy.ALLOW_DEFAULT:AccessPolicy.ALLOW_ALL;
         break;
      }
      case 13: {
         // Builds a map value from alternating key and value arguments.
         Intrinsics.checkNotNullParameter((MutableDocument)p1, "input");
         // The capacity is the number of pairs; a trailing odd argument has no partner.
         HashMap map = new HashMap(this.arguments.size() / 2);
         int index = 0;

         // For four arguments getLast(0, 3, 2) is 2, so keys are read at indices 0 and 2 and
         // values at 1 and 3; with no arguments the last index is -1 and the loop is skipped,
         // building an empty map.
         for(int last = ProgressionUtil.getLast(0, this.arguments.size() - 1, 2); index <= last; index += 2) {
            FirestoreValue key = ((AccessPolicy)((Function1)this.arguments.get(index)).invoke(p1)).getPriority();
            if(key == null) {
               return EmptyOptional.EMPTY;
            }

            // Keys must be string values; any other key type gives EmptyOptional.EMPTY before its
            // value argument is evaluated.
            if(!key.hasStringValue()) {
               return EmptyOptional.EMPTY;
            }

            FirestoreValue value = ((AccessPolicy)((Function1)this.arguments.get(index + 1)).invoke(p1)).getPriority();
            if(value == null) {
               return EmptyOptional.EMPTY;
            }

            String name = key.getStringValue();
            Intrinsics.checkNotNullExpressionValue(name, "getStringValue(...)");
            // A repeated key name makes put return the earlier value, and the whole map is
            // rejected with EmptyOptional.EMPTY rather than letting the later entry win.
            if(map.put(name, value) != null) {
               return EmptyOptional.EMPTY;
            }
         }

         // The collected entries become a single map value, which is wrapped in
         // BooleanOptionCompanion instead of going through MultiFeatureFactory.
         FirestoreValueBuilder valueBuilder = FirestoreValue.newBuilder();
         MapValueBuilder mapBuilder = MapValues.newBuilder();
         mapBuilder.putAllFields(map);
         valueBuilder.setMapValue(mapBuilder);
         GeneratedMessageLite built = valueBuilder.build();
         Intrinsics.checkNotNullExpressionValue(built, "build(...)");
         FirestoreValue mapValue = (FirestoreValue)built;
         result = new BooleanOptionCompanion(mapValue);
         break;
      }
      }
      return result;
   }

    // from QueryFunction, public final Object invoke(...)
   public final Object invoke(Object p1) {
      Object result = null;
      // This invoke reads this.arguments as pairs or map entries, not functions, and only kinds 15
      // and 16 assign a result.
      switch(this.$kind) {
      case 15: {
         TutorMessage message = (TutorMessage)p1;
         Intrinsics.checkNotNullParameter(message, "m");
         Map cardTranslations = message.cardTranslations;
         Intrinsics.checkNotNull(this.arguments);
         int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(this.arguments, 10));
         Map newTranslations = new LinkedHashMap(capacity < 16?16:capacity);
         for(Pair pair : (List<Pair>)this.arguments) {
            Object key = pair.getFirst();
            Object value = pair.getSecond();
            // A pair with a null second value fails here, before anything is copied.
            Intrinsics.checkNotNull(value);
            newTranslations.put(key, value);
         }

         // MapsKt.plus returns a new map in which a key from newTranslations replaces the same key
         // in the message's existing cardTranslations; the copy also sets Boolean.TRUE, and the
         // last number selects which fields are kept from message.
         result = TutorMessage.copy(message, null, null, Boolean.TRUE, MapsKt.plus(cardTranslations, newTranslations), false, null, 31103);
         break;
      }
      case 16: {
         TranslationState state = (TranslationState)p1;
         Intrinsics.checkNotNullParameter(state, "it");
         Intrinsics.checkNotNull(this.arguments);
         // The new state always carries ActionButton.TRANSLATED, and entries from this.arguments
         // override existing translations with the same key.
         result = new TranslationState(ActionButton.TRANSLATED, MapsKt.plus(state.translations, this.arguments));
         break;
      }
      }
      return result;
   }

    // from QueryFunction, public final Object invoke(...): the default branch (any kind above 16 behaved like 16)
    public final Object invoke(Object p1) {
      // Needs no initializer, because the default label is the only branch and it always assigns
      // result.
      Object result;
      switch(this.$kind) {
      default: {
         TranslationState state = (TranslationState)p1;
         Intrinsics.checkNotNullParameter(state, "it");
         Intrinsics.checkNotNull(this.arguments);
         // Same merge as kind 16: any key in this.arguments replaces the one in
         // state.translations, and the previous map is left as it was.
         result = new TranslationState(ActionButton.TRANSLATED, MapsKt.plus(state.translations, this.arguments));
      }
      }
      return result;
    }
}
