/*
 * Carries out one action per id value for a runnable whose target and argument are set before it
 * runs. Each case casts target and argument to the types it expects and then works on them: media
 * periods adopt a seek map, work listeners are notified, an RTSP client handles an incoming
 * message, a surface host swaps its texture, word-saving quotas are updated, or a translation is
 * started. The four run methods switch over separate sets of ids, and each does nothing for an id
 * it does not list. Any ordering a case needs lies inside that case; cases share no state of their
 * own beyond target and argument.
 */
package unnamed;

import com.mbridge.msdk.config.component.style.StyleCpt;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;
import io.bidmachine.SessionManager;

/** Kinds 0, 1, 2, 3, 4, 10, 11, 12, 13, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27 of {@link TaskRunnable6}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class TaskRunnable6Cases {
    // from TaskRunnable6, public final void run(...)
   public final void run() {
      // Only the id chooses the branch, and there is no default, so an id not listed here returns
      // without doing anything.
      switch (this.id) {
         case 0: {
            rba host = (rba) this.target;
            xi callback = (xi) this.argument;
            // Both steps depend on host.f being false: d.a is reset first and only then is the
            // callback invoked; when f is true, the callback is never called.
            if (!host.f) {
               host.d.a = fg3.a;
               callback.invoke();
            }
            break;
         }
         case 1: {
            hea processor = (hea) this.target;
            cbf workId = (cbf) this.argument;
            // The listeners are iterated while holding the monitor of processor.k, and each one
            // receives workId with false.
            synchronized (processor.k) {
               for (lm3 listener : (ArrayList<lm3>) processor.j) {
                  listener.d(workId, false);
               }
            }
            break;
         }
         case 2:
            ((ofa) this.target).t((mqb) this.argument);
            break;
         case 3: {
            nfa period = (nfa) this.target;
            lqb seekMap = (lqb) this.argument;
            // y takes the passed seek map only when r is null; otherwise an unseekable map
            // replaces it, yet z below still comes from the passed map's duration.
            period.y = period.r == null ? seekMap : new SeekMap.Unseekable(-9223372036854775807L);
            period.z = seekMap.getDurationUs();
            // A is true only when F is false and the duration equals the same constant used for
            // the unseekable map; B is then 7 instead of 1.
            period.A = !period.F && seekMap.getDurationUs() == -9223372036854775807L;
            period.B = !period.A ? 1 : 7;
            // g is told of the duration, seekability and A in every case, and j() follows only
            // when v is false.
            period.g.u(period.z, seekMap.isSeekable(), period.A);
            if (!period.v) {
               period.j();
            }
            break;
         }
         case 4: {
            pfa period = (pfa) this.target;
            nqb seekMap = (nqb) this.argument;
            period.A = period.s == null ? seekMap : new androidx.media3.extractor.SeekMap.Unseekable(-9223372036854775807L);
            period.B = seekMap.getDurationUs();
            period.C = !period.H && seekMap.getDurationUs() == -9223372036854775807L;
            period.D = !period.C ? 1 : 7;
            // Unlike case 3, here notifying g and calling m() exclude each other: g.s runs only
            // when w is set, and m() only when it is not.
            if (period.w) {
               period.g.s(period.B, seekMap.isSeekable(), period.C);
            } else {
               period.m();
            }
            break;
         }
         case 10:
            ((CapturingLambda) this.target).invoke((CallbackPayload) this.argument);
            break;
         case 11: {
            FeedListFragment fragment = (FeedListFragment) this.target;
            RecyclerView view = (RecyclerView) this.argument;
            // load the next page once the list cannot scroll further down
            if (fragment.getView() != null && !view.canScrollVertically(1)) {
               // canScrollVertically(1) is false once the list is at its bottom; a null view skips
               // the load, so nothing is requested while the fragment has no view.
               fragment.getViewModel().loadMore();
            }
            break;
         }
         case 12: {
            w3b remoteStore = (w3b) this.target;
            uw1 status = (uw1) this.argument;
            op9 tracker = remoteStore.e;
            // A restart is skipped in three cases: status REACHABLE while qfc.b(tracker.a, 2)
            // holds, status UNREACHABLE while qfc.b(tracker.a, 3) holds, or remoteStore.f is
            // false; otherwise the change is logged and d() restarts the streams.
            if (status.equals(uw1.REACHABLE) && qfc.b(tracker.a, 2)
               || status.equals(uw1.UNREACHABLE) && qfc.b(tracker.a, 3)
               || !remoteStore.f) {
               break;
            }
            mvf.l(1, "RemoteStore", "Restarting streams for network reachability change.");
            remoteStore.d();
            break;
         }
         case 13: {
            d5b scheduler = (d5b) this.target;
            CountDownLatch countDownLatch = (CountDownLatch) this.argument;

            try {
               hl1 holder = scheduler.h;
               ff0 context = ((ff0) holder.b).b(fda.HIGHEST);
               // A context derived from holder.b at HIGHEST priority is passed with 1 to
               // zhd.a().d.a; any exception thrown along this chain is swallowed by the catch.
               zhd.a().d.a(context, 1);
            } catch (Exception e) {
               // a failed upload is ignored; the latch is released either way
            }

            countDownLatch.countDown();
            break;
         }
         case 15: {
            ih9 listener = (ih9) this.target;
            List lines = (mr6) this.argument;
            y2b emptyHeaders = y2b.g;
            reb client = (reb) listener.c;
            client.getClass();
            u92 sender = client.g;
            SparseArray pendingRequests = client.f;
            Pattern pattern = dfb.b;
            // Only the first line decides whether the message is handled as a response to a
            // request or as a request from the server.
            if (pattern.matcher((CharSequence) lines.get(0)).matches()) {
               // a response to one of our requests
               Matcher matcher = pattern.matcher((CharSequence) lines.get(0));
               // The second matcher must match before group(1) can be read, because Matcher.group
               // throws IllegalStateException without a successful match.
               z39.q(matcher.matches());
               String group = matcher.group(1);
               group.getClass();
               // This parse runs before the try below, so a status that is not a number throws out
               // of run() uncaught.
               int statusCode = Integer.parseInt(group);
               // Header lines lie between the start line and the first empty line, and the body
               // follows it. Example: ["RTSP/1.0 200 OK", "CSeq: 3", "", "v=0"] gives index 2,
               // headers ["CSeq: 3"] and body ["v=0"]; a message with no blank line fails the
               // check.
               int index = lines.indexOf("");
               z39.q(index > 0);
               List list = lines.subList(1, index);
               hs8 builder = new hs8(18);
               builder.f0(list);

               seb headers = new seb(builder);
               String body = new y21(dfb.h, 2).e(lines.subList(index + 1, lines.size()));
               String cSeqValue = headers.b("CSeq");
               cSeqValue.getClass();
               // The CSeq header is required: getClass() on a missing value throws
               // NullPointerException.
               int cSeq = Integer.parseInt(cSeqValue);
               g78 sessionInfoListener = client.a;
               // A response is matched to its request by CSeq; when the CSeq is unknown, nothing
               // further happens. Removing the entry means a second response with the same CSeq is
               // ignored.
               efb request = (efb) pendingRequests.get(cSeq);
               if (request != null) {
                  pendingRequests.remove(cSeq);
                  int requestMethod = request.b;

                  try {
                     // The outcome depends first on the status code and then on the method of the
                     // original request, request.b.
                     switch (statusCode) {
                        case 200:
                           switch (requestMethod) {
                              case 1:
                              case 3:
                              case 7:
                              case 8:
                              case 9:
                              case 11:
                              case 12:
                                 // A 200 response to these methods needs no further action.
                                 break;
                              case 2: {
                                 nxb description = oxb.a(body);
                                 ffb timing = ffb.c;
                                 // The range attribute is optional and defaults to ffb.c; a
                                 // malformed range is reported through e0, and the break leaves
                                 // the method switch before any tracks are built.
                                 String range = (String) description.a.get("range");
                                 if (range != null) {
                                    try {
                                       timing = ffb.a(range);
                                    } catch (cw9 e) {
                                       sessionInfoListener.e0("SDP format error.", e);
                                       break;
                                    }
                                 }

                                 t2b tracks = reb.b(description, client.h);
                                 // o is set only when at least one playable track was found;
                                 // otherwise the failure goes to e0.
                                 if (tracks.isEmpty()) {
                                    sessionInfoListener.e0("No playable track.", null);
                                 } else {
                                    sessionInfoListener.f0(timing, tracks);
                                    client.o = true;
                                 }
                                 break;
                              }
                              case 4: {
                                 // When client.l already exists, the Public list is ignored. An
                                 // empty list is treated as allowing method 2, so only a non-empty
                                 // list without 2 is reported as an error.
                                 List methods = mr6.y(dfb.b(headers.b("Public")));
                                 if (client.l != null) {
                                    break;
                                 }

                                 if (!methods.isEmpty() && !methods.contains(2)) {
                                    sessionInfoListener.e0("DESCRIBE not supported.", null);
                                 } else {
                                    Uri uri = client.h;
                                    sender.x(sender.n(2, client.k, emptyHeaders, uri));
                                 }
                                 break;
                              }
                              case 5:
                                 listener.D();
                                 break;
                              case 6: {
                                 // Range is optional and defaults to ffb.c; a malformed value
                                 // throws cw9 outside the inner try, so the outer catch reports it
                                 // through reb.c.
                                 String range = headers.b("Range");
                                 ffb timing;
                                 if (range == null) {
                                    timing = ffb.c;
                                 } else {
                                    timing = ffb.a(range);
                                 }

                                 t2b trackTimings;
                                 try {
                                    // A missing or malformed RTP-Info header does not fail the
                                    // response; both fall back to the empty t2b.e.
                                    String rtpInfo = headers.b("RTP-Info");
                                    if (rtpInfo == null) {
                                       trackTimings = t2b.e;
                                    } else {
                                       trackTimings = gfb.a(client.h, rtpInfo);
                                    }
                                 } catch (cw9 e) {
                                    trackTimings = t2b.e;
                                 }

                                 mr6 trackTimingList = mr6.y(trackTimings);
                                 // The state must be 1 at this point, and it moves to 2 here.
                                 z39.x(client.n == 1);
                                 client.n = 2;
                                 // The monitor is created only once per client, and its b flag
                                 // keeps it from being posted twice; its first run is due after
                                 // 30000 ms.
                                 if (client.l == null) {
                                    qeb keepAliveMonitor = new qeb(client);
                                    client.l = keepAliveMonitor;
                                    if (!keepAliveMonitor.b) {
                                       keepAliveMonitor.b = true;
                                       keepAliveMonitor.a.postDelayed(keepAliveMonitor, 30000L);
                                    }
                                 }

                                 client.r = -9223372036854775807L;
                                 client.b.d0(jce.I(timing.a), trackTimingList);
                                 break;
                              }
                              case 10: {
                                 String session = headers.b("Session");
                                 String transport = headers.b("Transport");
                                 // Both headers are mandatory; the cw9 thrown here is reported
                                 // through reb.c by the outer catch.
                                 if (session == null || transport == null) {
                                    throw cw9.b("Missing mandatory session or transport header", null);
                                 }

                                 kd0 sessionHeader = dfb.c(session);
                                 // State -1 is rejected here; otherwise the client records state 1
                                 // and the session id from the Session header before d()
                                 // continues.
                                 z39.x(client.n != -1);
                                 client.n = 1;
                                 client.k = sessionHeader.b;
                                 client.d();
                                 break;
                              }
                              // This IllegalStateException is neither cw9 nor
                              // IllegalArgumentException, so the catches below do not stop it.
                              default:
                                 throw new IllegalStateException();
                           }
                           break;
                        case 301:
                        case 302: {
                           // The state is reset to 0 on redirect unless it is -1.
                           if (client.n != -1) {
                              client.n = 0;
                           }

                           String location = headers.b("Location");
                           if (location == null) {
                              sessionInfoListener.e0("Redirection without new location.", null);
                           } else {
                              Uri uri = Uri.parse(location);
                              // h and j are both taken from the Location URI, and request 2 is
                              // then sent again to the new address with the current session.
                              client.h = dfb.f(uri);
                              client.j = dfb.d(uri);
                              Uri redirectUri = client.h;
                              sender.x(sender.n(2, client.k, emptyHeaders, redirectUri));
                           }
                           break;
                        }
                        case 401: {
                           // A 401 is retried only once and only when j is set: p then becomes
                           // true, so a second 401 falls to the else branch and is reported as an
                           // error.
                           if (client.j != null && !client.p) {
                              mr6 authHeaders = headers.a.g(seb.a("WWW-Authenticate"));
                              if (authHeaders.isEmpty()) {
                                 throw cw9.b("Missing WWW-Authenticate header in a 401 response.", null);
                              }

                              // The loop stops at the first challenge whose a is 2; if none has
                              // it, m ends up as the last challenge parsed.
                              for (int i = 0; i < authHeaders.size(); i++) {
                                 client.m = dfb.e((String) authHeaders.get(i));
                                 if (client.m.a == 2) {
                                    break;
                                 }
                              }

                              sender.u();
                              client.p = true;
                           } else {
                              reb.c(client, new tc2(dfb.h(requestMethod) + " " + statusCode));
                           }
                           break;
                        }
                        case 461: {
                           String message = dfb.h(requestMethod) + " " + statusCode;
                           String transport = request.c.b("Transport");
                           transport.getClass();
                           // A 461 for method 10 whose own Transport header lacks "TCP" is
                           // reported as xeb; every other 461 is reported as tc2. The request's
                           // Transport header is required, or getClass() throws.
                           reb.c(client, requestMethod == 10 && !transport.contains("TCP") ? new xeb(message) : new tc2(message));
                           break;
                        }
                        default:
                           reb.c(client, new tc2(dfb.h(requestMethod) + " " + statusCode));
                     }
                  } catch (cw9 e) {
                     // Parse failures (cw9) and IllegalArgumentException, which includes
                     // NumberFormatException from the CSeq parse, end up in reb.c wrapped in tc2.
                     reb.c(client, new tc2(e));
                  } catch (IllegalArgumentException e) {
                     reb.c(client, new tc2(e));
                  }
               }
            } else {
               // a request from the server; it is answered with 405
               Matcher matcher = dfb.a.matcher((CharSequence) lines.get(0));
               // The method and URI are parsed, but their return values are not used; the reply
               // below is 405 whatever the method.
               z39.q(matcher.matches());
               String method = matcher.group(1);
               method.getClass();
               dfb.a(method);
               String uriString = matcher.group(2);
               uriString.getClass();
               Uri.parse(uriString);
               int index = lines.indexOf("");
               z39.q(index > 0);
               List list = lines.subList(1, index);
               hs8 builder = new hs8(18);
               builder.f0(list);

               seb headers = new seb(builder);
               new y21(dfb.h, 2).e(lines.subList(index + 1, lines.size()));
               String cSeqValue = headers.b("CSeq");
               cSeqValue.getClass();
               int cSeq = Integer.parseInt(cSeqValue);
               reb owner = (reb) sender.d;
               // The reply echoes the request's CSeq together with owner.c and owner.k, and
               // carries an empty body.
               hs8 responseBuilder = new hs8(owner.c, owner.k, cSeq);
               u92 response = new u92(405, new seb(responseBuilder), "", 17);
               seb responseHeaders = (seb) response.c;
               int status = response.b;
               z39.q(responseHeaders.b("CSeq") != null);
               hr6 lineBuilder = new hr6(4);

               String reason;
               // Any status not listed throws IllegalArgumentException; this path always builds
               // 405, which gives "Method Not Allowed".
               switch (status) {
                  case 200:
                     reason = "OK";
                     break;
                  case 301:
                     reason = "Move Permanently";
                     break;
                  case 302:
                     reason = "Move Temporarily";
                     break;
                  case 400:
                     reason = "Bad Request";
                     break;
                  case 401:
                     reason = "Unauthorized";
                     break;
                  case 404:
                     reason = "Not Found";
                     break;
                  case 405:
                     reason = "Method Not Allowed";
                     break;
                  case 454:
                     reason = "Session Not Found";
                     break;
                  case 455:
                     reason = "Method Not Valid In This State";
                     break;
                  case 456:
                     reason = "Header Field Not Valid";
                     break;
                  case 457:
                     reason = "Invalid Range";
                     break;
                  case 461:
                     reason = "Unsupported Transport";
                     break;
                  case 500:
                     reason = "Internal Server Error";
                     break;
                  case 505:
                     reason = "RTSP Version Not Supported";
                     break;
                  default:
                     throw new IllegalArgumentException();
               }

               // The reply is laid out as a status line, one "name: value" line per header value,
               // an empty line, and then the body. Locale.US keeps the formatting independent of
               // the device locale.
               lineBuilder.a("RTSP/1.0 " + status + " " + reason);
               nr6 headerMap = responseHeaders.a;
               Iterator iterator = headerMap.d.keySet().iterator();

               while (iterator.hasNext()) {
                  String name = (String) iterator.next();
                  mr6 values = headerMap.g(name);

                  for (int i = 0; i < values.size(); i++) {
                     lineBuilder.a(String.format(Locale.US, "%s: %s", name, values.get(i)));
                  }
               }

               lineBuilder.a("");
               lineBuilder.a((String) response.d);
               t2b messageLines = lineBuilder.g();
               owner.i.c(messageLines);
               // sender.b never decreases: with b = 4 and cSeq 7 it becomes 8, while with b = 9 it
               // stays 9.
               sender.b = Math.max(sender.b, cSeq + 1);
            }
            break;
         }
         case 16: {
            SavingWordActivity savingWordActivity = (SavingWordActivity) this.target;
            UsageQuotaManager quotaManager = (UsageQuotaManager) this.argument;
            savingWordActivity.getClass();
            // The usage stored for "saveWord" is written back with false, and usageRecorded is set
            // before proceedSaving runs.
            quotaManager.setUsage(quotaManager.getUsage("saveWord"), "saveWord", false);
            savingWordActivity.usageRecorded = true;
            savingWordActivity.proceedSaving();
            break;
         }
         case 17:
            SdkProperties.c((InitializationListener) this.target, (String) this.argument);
            break;
         case 18:
            SdkProperties.b((IUnityAdsInitializationListener) this.target, (String) this.argument);
            break;
         case 19:
            SessionManager.a((SessionManager) this.target, (Context) this.argument);
            break;
         case 21: {
            View animationView = (View) this.target;
            pec endTarget = (pec) this.argument;
            // The view fades to full opacity over 600 ms, and only then does x19 run with
            // endTarget.
            animationView.animate().alpha(1.0F).setDuration(600L).withEndAction(new x19(endTarget, 19)).start();
            break;
         }
         case 22: {
            qhc surfaceHost = (qhc) this.target;
            SurfaceTexture texture = (SurfaceTexture) this.argument;
            SurfaceTexture oldTexture = surfaceHost.g;
            Surface oldSurface = surfaceHost.h;
            // The new surface is installed and handed to every listener before the old texture and
            // surface are released, so listeners are given the replacement before the old pair is
            // freed.
            Surface surface = new Surface(texture);
            surfaceHost.g = texture;
            surfaceHost.h = surface;

            for (jp3 listener : (CopyOnWriteArrayList<jp3>) surfaceHost.a) {
               listener.a.K0(surface);
            }

            // The old texture and surface are null on the first swap, so nothing is released then.
            if (oldTexture != null) {
               oldTexture.release();
            }

            if (oldSurface != null) {
               oldSurface.release();
            }
            break;
         }
         case 23: {
            phc surfaceHost = (phc) this.target;
            SurfaceTexture texture = (SurfaceTexture) this.argument;
            SurfaceTexture oldTexture = surfaceHost.g;
            Surface oldSurface = surfaceHost.h;
            // Same swap as case 22 for another host type, with listeners receiving the surface
            // through L0.
            Surface surface = new Surface(texture);
            surfaceHost.g = texture;
            surfaceHost.h = surface;

            for (kp3 listener : (CopyOnWriteArrayList<kp3>) surfaceHost.a) {
               listener.a.L0(surface);
            }

            if (oldTexture != null) {
               oldTexture.release();
            }

            if (oldSurface != null) {
               oldSurface.release();
            }
            break;
         }
         case 24:
            StyleCpt.i((StyleCpt) this.target, (com.mbridge.msdk.config.component.style.model.b) this.argument);
            break;
         case 25:
            StyleCpt.h((StyleCpt) this.target, (View) this.argument);
            break;
         case 26: {
            ArrayList rejectedWords = (ArrayList) this.target;
            Map quota = (Map) this.argument;
            UsageQuotaManager quotaManager = UsageQuotaManager.Companion.getInstance();
            // The quota comes from the map's used, remaining and freeLimit values; when
            // updateQuota returns false, it is called again with null, 0 and null.
            if (!quotaManager.updateQuota(MapValues.getInt("used", quota), MapValues.getInt("remaining", quota), MapValues.getInt("freeLimit", quota))) {
               quotaManager.updateQuota(null, 0, null);
            }

            h8d logger = j8d.a;
            logger.l("VOCAB_WRITE");
            // The log states how many words were rejected; the list itself is only counted.
            logger.k("saveWord quota rejected %d new word(s) on sync \u2014 removed locally", rejectedWords.size());
            EventBus.getDefault().post(new VocabListChangedEvent());
            EventBus eventBus = EventBus.getDefault();
            rejectedWords.size();
            // The quota event is posted sticky, so subscribers that register later still receive
            // it, while the list-changed event above reaches only current subscribers.
            eventBus.postSticky(new QuotaExceededEvent());
            break;
         }
         case 27:
            TTAppEventLogger.i((TTAppEventLogger) this.target, (TTAppEventLogger.FlushReason) this.argument);
            break;
      }
   }

    // from TaskRunnable6, public final void run(...)
   public final void run() {
      // This method handles only ids 7 and 28.
      switch (this.id) {
         case 7: {
            ClusterTranslateListener listener = (ClusterTranslateListener) this.target;
            String str = (String) this.argument;
            listener.getClass();
            // Usage for "translateCluster" is recorded before the translation starts.
            UsageQuotaManager.Companion.getInstance().trackUsage("translateCluster");
            ReadStatusDetailActivity.translateCluster((ReadStatusDetailActivity) ((ActivityCallback) listener.callback).activity, str, "GLOSBE_KEY_jdoe_1122");
            break;
         }
         case 28: {
            VocabContentViewModel viewModel = (VocabContentViewModel) this.target;
            List contents = (List) this.argument;
            CapturingCallable loader = new CapturingCallable(13, viewModel, contents);
            // The loader runs on the computation scheduler, and its result arrives on the main
            // thread, where resultHandler, bound to viewModel, receives it; errors go to
            // errorHandler.
            Observable single = new pe9(loader).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            BoundLambda resultHandler = new BoundLambda(viewModel, 13);
            ResultMapper resultConsumer = new ResultMapper(resultHandler, 19);
            StatelessLambda errorHandler = new StatelessLambda(16);
            FunctionConsumer errorConsumer = new FunctionConsumer(errorHandler, 5);
            LambdaObserver observer = new LambdaObserver(resultConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            single.subscribe(observer);
            // The observer is handed with viewModel to mvf.c once the subscription has started.
            mvf.c(observer, viewModel);
            break;
         }
      }
   }

    // from TaskRunnable6, public final void run(...)
   public final void run() {
      // This method handles only id 14.
      switch (this.id) {
         case 14:
            ((z52) this.target).a((ue0) this.argument);
            break;
      }
   }

    // from TaskRunnable6, public final void run(...)
   public final void run() {
      // This method handles only id 6, recording "translateParagraph" usage before
      // translateParagraph runs.
      switch (this.id) {
         case 6: {
            ReadStatusDetailActivity readStatusDetailActivity = (ReadStatusDetailActivity) this.target;
            Paragraph paragraph = (Paragraph) this.argument;
            readStatusDetailActivity.getClass();
            UsageQuotaManager.Companion.getInstance().trackUsage("translateParagraph");
            readStatusDetailActivity.translateParagraph(paragraph);
            break;
         }
      }
   }
}
