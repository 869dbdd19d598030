package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.new4english.learnenglish.R
import com.evvotec.englisheveryday.App

import java.net.URLEncoder

import androidx.webkit.ScriptHandler
import org.json.JSONObject

import unnamed.Analytics4
import unnamed.AppPreferences
import unnamed.AppWebViewClient
import unnamed.BoardCallback
import unnamed.CallbackObserver
import unnamed.CompletableFromTask
import unnamed.ConsumerAdapter
import unnamed.ConsumerPair
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.webkit.WebViewCompat
import unnamed.ItemCallable
import unnamed.ItemResultHandler
import unnamed.ItemTask
import unnamed.LanguageResolver
import unnamed.ResultCallback
import unnamed.ResultContract
import unnamed.ScheduleHolder
import unnamed.SerializerProvider
import unnamed.SingleFromTask
import unnamed.UserSession
import unnamed.VocabBoardJsBridge
import unnamed.VocabBoardState
import unnamed.VocabItem
import androidx.webkit.WebViewFeature
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.applySystemBarPadding
import unnamed.setClickAction

class VocabBoardActivity : AppCompatActivity() {

	companion object {
		private const val DEEPLINK_PATH = "/embed/vocab/bang-vang"
		private const val ALLOWED_HOST = "vocab-portal.example"
	}

	var webView: WebView? = null
	var documentStartScript: ScriptHandler? = null
	var currentLocale: String? = null
	val disposables = CompositeDisposable()
	var loaded = false
	var ready = false
	var currentItem: VocabItem? = null

	val resultLauncher = registerForActivityResult(
		ResultContract(1),
		ResultCallback(this)
	)

	val webViewClient = AppWebViewClient(this, 21)

	/**
	 * Applies the locale from the app's locale manager to the base context before any resources
	 * are resolved.
	 */
	override fun attachBaseContext(newBase: Context) {
		super.attachBaseContext(SerializerProvider.factory.createFactory(App.localeManager.setLocale(newBase)))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_vocab_board)

		applySystemBarPadding(findViewById(R.id.rootLayout), true, true)
		findViewById<View>(R.id.ivBack).setClickAction { finish() }
		findViewById<View>(R.id.btnRetry).setClickAction { loadPage() }

		val wv = findViewById<WebView>(R.id.webView)
		wv.setBackgroundColor(Color.TRANSPARENT)
		wv.settings.apply {
			javaScriptEnabled = true
			domStorageEnabled = true
		}
		wv.webViewClient = webViewClient
		wv.addJavascriptInterface(VocabBoardJsBridge(this), "FourEnglishBridge")
		webView = wv

		// Log the open only on first creation, so a recreation such as rotation is not counted
		// again.
		if (savedInstanceState == null) {
			val source = intent.getStringExtra("vocab_board_source") ?: "deeplink"
			Analytics4.logAnalyticsEvent("vocab_board_open", "source", source)
		}

		val appContext = applicationContext
		val stageId = VocabBoardState.stageId
		if (stageId == null) {
			// No stage known yet: load it and mark it as seen once it arrives.
			VocabBoardState.pending = true
			VocabBoardState.fetchStage(appContext, true)
		} else {
			// The stage is already known, so it is recorded as seen right away.
			appContext.getSharedPreferences("vocab_board", 0).edit().putString("seen_stage_id", stageId).apply()
			VocabBoardState.updateFromPrefs(appContext)
		}

		loadPage()
	}

	override fun onDestroy() {
		disposables.clear()
		documentStartScript?.remove()
		documentStartScript = null
		webView?.let { wv ->
			wv.stopLoading()
			wv.removeJavascriptInterface("FourEnglishBridge")
			// Swap in a plain client so late callbacks no longer reach the client built with this
			// activity.
			wv.webViewClient = WebViewClient()
			wv.destroy()
		}
		webView = null
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		// Reload only after a first load, and only if the user's locale changed while the screen
		// was in the background.
		if (loaded && UserSession.currentLocale() != currentLocale) loadPage()
	}

	fun loadPage() {
		val wv = webView ?: return
		val locale = UserSession.currentLocale()
		currentLocale = locale
		// Setting loaded arms the locale check in onResume; ready is cleared for each new page.
		loaded = true
		ready = false

		// Drop the previous start script first; otherwise every reload would add another one
		// carrying the old locale and night mode.
		documentStartScript?.remove()
		documentStartScript = null
		// Without this feature the page loads with no injected locale or night-mode script.
		if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
			documentStartScript = WebViewCompat.addDocumentStartScript(
				wv,
				LanguageResolver.buildInjectionScript(
					locale,
					AppPreferences.getInstance().getNightMode()
				),
				setOf("https://$ALLOWED_HOST")
			)
		}

		showError(false)
		showProgress(true)

		val language = App.localeManager?.getLanguageCode()
		val source = intent.getStringExtra("vocab_board_source") ?: "deeplink"
		val pathLanguage = LanguageResolver.normalizeLanguage(language)
		// Only a Vietnamese path gives lang=vi; every other resolved language is sent as en.
		val lang = if (pathLanguage == "vi") "vi" else "en"
		// Encoding keeps characters in the source, such as & or spaces, from breaking the query;
		// "a b" becomes "a+b".
		val encodedSource = URLEncoder.encode(source, "UTF-8")
		wv.loadUrl("https://$ALLOWED_HOST/$pathLanguage$DEEPLINK_PATH?lang=$lang&source=$encodedSource")
	}

	fun notifySaveResult(action: String, ok: Boolean) {
		// quote() turns the action into an escaped JS string literal; the guard skips the call
		// when the page defines no handler.
		webView?.evaluateJavascript(
			"window.__4E_onSaveResult && window.__4E_onSaveResult({ok:$ok,action:${JSONObject.quote(action)}});",
			null
		)
	}

	fun saveItem(item: VocabItem) {
		val completable = CompletableFromTask(ItemTask(12, this, item), 1)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		val callback = ResultCallback(this)
		val observer = ConsumerPair(
			ConsumerAdapter(ItemResultHandler(4, this, item), 10),
			callback
		)
		completable.subscribe(observer)
		// Kept in the bag so onDestroy cancels work still running when the screen closes.
		disposables.add(observer)
	}

	fun removeItem(item: VocabItem) {
		val single = SingleFromTask(ItemCallable(18, this, item), 1)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		val observer = CallbackObserver(
			ConsumerAdapter(BoardCallback(this, 1), 11),
			ConsumerAdapter(BoardCallback(this, 0), 9)
		)
		single.subscribe(observer)
		disposables.add(observer)
	}

	fun showError(show: Boolean) {
		findViewById<View>(R.id.errorGroup)?.visibility = if (show) View.VISIBLE else View.GONE
		// Error view and WebView are never shown together; showing the error also hides progress.
		webView?.visibility = if (show) View.GONE else View.VISIBLE
		if (show) showProgress(false)
	}

	fun showProgress(show: Boolean) {
		findViewById<View>(R.id.progress)?.visibility = if (show) View.VISIBLE else View.GONE
	}
}
