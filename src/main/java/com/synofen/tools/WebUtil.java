package com.synofen.tools;

import android.content.Context;
import android.util.Log;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Local cache of the game's resources: a request under the base URL is fetched over HTTP once and
 * served from the app's storage after that.
 */
public class WebUtil {
	private static final String TAG = "WebUtil";
	/**
	 * Null until Init runs; before that, CreateResponse always returns null and CleanCache deletes
	 * nothing.
	 */
	private static File cacheDir;
	private static String baseUrl;

	public static void Init(Context context) {
		cacheDir = new File(context.getFilesDir(), "webcache");
		cacheDir.mkdirs();
	}

	public static void SetURL(String url) {
		baseUrl = url;
	}

	/**
	 * Returns the cached resource for a URL under the base URL, fetching it on a miss; null when
	 * the URL is not under the base or cannot be had, so the WebView loads it itself.
	 */
	public static WebResourceResponse CreateResponse(String url) {
		// Read once, so the checks and the substring below all use the same base even if SetURL
		// runs meanwhile.
		String base = baseUrl;
		if (cacheDir == null || base == null || base.isEmpty() || url == null || !url.startsWith(base)) {
			return null;
		}
		// Query and fragment are cut only for the MIME guess: base + "app.js?v=1" gives "app.js".
		String path = url.substring(base.length()).split("[?#]", 2)[0];
		try {
			// One file per URL (its fragment aside), named by its digest.
			byte[] digest = MessageDigest.getInstance("MD5").digest(url.split("#", 2)[0].getBytes("UTF-8"));
			// Zero-padded to 32 hex digits, so a digest with leading zero bytes still gets a
			// fixed-length name.
			File file = new File(cacheDir, String.format("%032x", new BigInteger(1, digest)));
			// An existing file is a hit with no freshness check; only CleanCache removes entries.
			if (!file.exists() && !download(url, file)) {
				return null;
			}
			String mimeType = URLConnection.guessContentTypeFromName(path);
			return new WebResourceResponse(mimeType != null ? mimeType : "application/octet-stream", null, new FileInputStream(file));
		} catch (IOException | NoSuchAlgorithmException e) {
			Log.d(TAG, "缓存失败：" + url + " " + e.getMessage());
			return null;
		}
	}

	private static boolean download(String url, File file) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// A non-200 answer is not cached, and the null return leaves the request to the
			// WebView.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			// Written to a temp file first, so a failed or partial transfer never sits under the
			// final name.
			File temp = File.createTempFile("download", ".tmp", cacheDir);
			try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
				byte[] buffer = new byte[8192];
				int length;
				while ((length = in.read(buffer)) != -1) {
					out.write(buffer, 0, length);
				}
			}
			// A failed rename still counts if the file exists by now; either way the temp file is
			// removed.
			boolean moved = temp.renameTo(file);
			temp.delete();
			return moved || file.exists();
		} finally {
			connection.disconnect();
		}
	}

	public static void CleanCache() {
		// With no cache directory or an unreadable one, the list is null and nothing is deleted.
		File[] files = cacheDir == null ? null : cacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
