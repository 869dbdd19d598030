package com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import unnamed.VocabBoardShareCallback
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.webkit.WebViewCompat
import unnamed.LanguageResolver
import unnamed.ScheduleHolder
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import unnamed.UserSession
import unnamed.VocabBoardJsBridge
import unnamed.VocabBoardState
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
	var currentUid: String? = null
	val disposables = CompositeDisposable()
	var loaded = false
	var ready = false
	var currentItem: VocabBoardImage? = null

	// The storage permission asked before a save below API 29: granted saves the waiting image,
	// denied reports a failed save.
	val resultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
		val item = currentItem
		currentItem = null
		if (item != null) {
			if (granted) {
				saveItem(item)
			} else {
				Toast.makeText(this, R.string.vocab_board_save_failed, Toast.LENGTH_SHORT).show()
				notifySaveResult("error", false)
			}
		}
	}

	// The page shows once loaded; a failed main-frame load shows the error view.
	val webViewClient = object : WebViewClient() {
		override fun onPageFinished(view: WebView, url: String?) {
			ready = true
			showProgress(false)
		}

		override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
			if (request.isForMainFrame) showError(true)
		}
	}

	/**
	 * Applies the locale from the app's locale manager to the base context before any resources
	 * are resolved.
	 */
	override fun attachBaseContext(newBase: Context) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(App.setLocale(newBase)))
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
			appContext.getSharedPreferences("vocab_board", Context.MODE_PRIVATE).edit().putString("seen_stage_id", stageId).apply()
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
		// Reload only after a first load, and only if the signed-in user changed while the screen
		// was in the background.
		if (loaded && UserSession.currentUserId() != currentUid) loadPage()
	}

	fun loadPage() {
		val wv = webView ?: return
		val uid = UserSession.currentUserId()
		currentUid = uid
		// Setting loaded arms the user check in onResume; ready is cleared for each new page.
		loaded = true
		ready = false

		// Drop the previous start script first; otherwise every reload would add another one
		// carrying the old user id and night mode.
		documentStartScript?.remove()
		documentStartScript = null
		// Without this feature the page loads with no injected user-id or night-mode script.
		if (WebViewFeature.isFeatureSupported(WebViewFeature.DOCUMENT_START_SCRIPT)) {
			documentStartScript = WebViewCompat.addDocumentStartJavaScript(
				wv,
				LanguageResolver.buildInjectionScript(
					uid,
					AppPreferences.getInstance().isNightMode()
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

	/** Saves the image to the gallery; a failed save falls back to sharing it (removeItem). */
	fun saveItem(item: VocabBoardImage) {
		val completable = Completable.fromAction {
			val values = ContentValues()
			values.put(MediaStore.Images.Media.DISPLAY_NAME, item.fileName)
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
			val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
				?: throw IOException("no gallery entry")
			(contentResolver.openOutputStream(uri) ?: throw IOException("no gallery stream")).use { it.write(item.bytes) }
		}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		val observer = completable.subscribe({ notifySaveResult("saved", true) }, {
			it.printStackTrace()
			removeItem(item)
		})
		// Kept in the bag so onDestroy cancels work still running when the screen closes.
		disposables.add(observer)
	}

	/** Shares the image: it is written to the cache (vocab_board, earlier files deleted) and offered through the FileProvider. */
	fun removeItem(item: VocabBoardImage) {
		val single = Single.fromCallable {
			val directory = File(applicationContext.cacheDir, "vocab_board")
			directory.mkdirs()
			directory.listFiles()?.forEach { it.delete() }
			val file = File(directory, item.fileName)
			file.writeBytes(item.bytes)
			FileProvider.getUriForFile(applicationContext, applicationContext.packageName + ".provider", file)
		}
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
		val observer = single.subscribe({ VocabBoardShareCallback(this, 1).invoke(it) }, { VocabBoardShareCallback(this, 0).invoke(it) })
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
