/*
 * Groups static one-line wrappers around platform rendering, hardware-buffer, WebView and Intent
 * calls. The two noOp methods have empty bodies.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.PixelFormat;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.webkit.WebView;

public abstract class RenderingCompat {

	public static void noOpWarmup() {
	}

	public static HardwareRenderer createHardwareRenderer() {
		return new HardwareRenderer();
	}

	public static RenderNode createBlurNode() {
		return new RenderNode("BlurEffect");
	}

	public static void noOpRelease() {
	}

	/** Image reader whose buffers can be sampled and rendered to by the GPU. */
	public static ImageReader createImageReader(int width, int height) {
		// With maxImages set to 1, the single image must be closed before the next one can be
		// acquired.
		return ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1,
				HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
	}

	public static Bitmap toBitmap(HardwareBuffer buffer) {
		return Bitmap.wrapHardwareBuffer(buffer, null);
	}

	public static HardwareRenderer.FrameRenderRequest setWaitForPresent(HardwareRenderer.FrameRenderRequest req) {
		// Returns the same request so further settings can be chained before syncAndDrawFrame.
		return req.setWaitForPresent(true);
	}

	public static void syncAndDrawFrame(HardwareRenderer.FrameRenderRequest req) {
		req.syncAndDraw();
	}

	public static void drawBitmapOnCanvas(RecordingCanvas cv, Bitmap bitmap) {
		cv.drawBitmap(bitmap, 0f, 0f, null);
	}

	public static void setNodePosition(RenderNode node, int w, int h) {
		// The bounds are anchored at the origin, so w and h become the node's width and height.
		node.setPosition(0, 0, w, h);
	}

	public static void clearRenderProcessClient(WebView wv) {
		// Passing null removes any render-process client set on the WebView.
		wv.setWebViewRenderProcessClient(null);
	}

	public static void setIntentIdentifier(String id, Intent intent) {
		intent.setIdentifier(id);
	}
}
