/*
 * Bridges page JavaScript to native code through @JavascriptInterface methods. Login, logout,
 * payment, role reporting and exit go to QuickSDK and are posted to the WebView's queue, so they
 * run on the UI thread rather than the bridge thread that calls them. Payment and role reporting
 * parse JSON strings from the page; a parse error or a missing required key is printed and the
 * call is dropped, so the page gets no result. captureScreen runs on the calling thread and
 * returns its outcome directly. URL setting and cache cleaning delegate to WebUtil.
 */
package com.synofen.quick;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.synofen.tools.WebUtil;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

final public class GameJavascript {
	private static final String TAG = "GameJavascript";
	/**
	 * The activity is the context for SDK calls, dialogs, toasts, resources and broadcasts.
	 */
	private MainActivity activity;
	private GameWebView webView;

	GameJavascript(MainActivity activity, GameWebView webView) {
		this.activity=activity;
		this.webView=webView;
	}

	@JavascriptInterface
	public void SetURL(String url) {
		WebUtil.SetURL(url);
	}

	/**
	 * Returns true only after the JPEG is written and the scan broadcast is sent; it returns false
	 * if no drawing cache is available or any step throws.
	 */
	@JavascriptInterface
	public boolean captureScreen() {
		Log.d(TAG,"captureScreen");
		webView.setDrawingCacheEnabled(true);
		webView.buildDrawingCache(true);
		Bitmap cache=webView.getDrawingCache();
		if (cache == null) {
			return false;
		}
		// The cache is copied into a new bitmap, so the saved image does not depend on the view's
		// drawing cache.
		Bitmap bitmap=Bitmap.createBitmap(cache);
		try {
			Date date = new Date();
			// The timestamp has one-second resolution, so two captures within the same second get
			// the same file name and the second overwrites the first.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

			String fileName=Environment.getExternalStorageDirectory().getPath() + File.separator + activity.getResources().getString(R.string.app_name) + "账号_" + dateFormat.format(date) + ".jpg";

			Log.d(TAG,"截图文件名："+fileName);

			File file = new File(fileName);
			FileOutputStream out = new FileOutputStream(file);
			try {
				// JPEG quality 90 on a 0 to 100 scale.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
				out.flush();
			} finally {
				// Closing in finally frees the stream even when compress or flush throws; that
				// exception is then caught below and yields false.
				out.close();
			}
                    Toast.makeText( activity, "游戏账号已生成截图，请在相册中查看！",Toast.LENGTH_LONG).show();

			// The scan broadcast asks the media scanner to index the new file so it can appear in
			// the gallery.
			activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));
		} catch (Exception e) {
			Log.d(TAG,"截图错误："+e.getMessage());
			return false;
		}
		return true;
	}

	@JavascriptInterface
	public void CleanCache() {
		WebUtil.CleanCache();
	}

	@JavascriptInterface
	public void login() {
		// Posting moves the SDK call from the JavaScript bridge thread onto the UI thread.
		webView.post(new Runnable() {
			@Override
			public void run() {
				User.getInstance().login(activity);
			}
		});
	}

	@JavascriptInterface
	public void logout() {
		webView.post(new Runnable() {
			@Override
			public void run() {
				User.getInstance().logout(activity);
			}
		});
	}

	/**
	 * The order requires goodsID, goodsName, goodsDesc, cpOrderID, count and amount; the role
	 * requires serverID, serverName, gameRoleName, gameRoleID, gameUserLevel, vipLevel,
	 * gameBalance and roleCreateTime. Any missing one throws JSONException, and Payment.pay is
	 * never reached.
	 */
	@JavascriptInterface
	public void pay(final String stringOrder, final String stringRole) {
		webView.post(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject newOrder=new JSONObject(stringOrder);
					OrderInfo order=new OrderInfo();
					order.setGoodsID(newOrder.getString("goodsID"));
					order.setGoodsName(newOrder.getString("goodsName"));
					order.setGoodsDesc(newOrder.getString("goodsDesc"));
					order.setCpOrderID(newOrder.getString("cpOrderID"));

					if(newOrder.has("extrasParams")) order.setExtrasParams(newOrder.getString("extrasParams"));
					if(newOrder.has("callbackUrl")) order.setCallbackUrl(newOrder.getString("callbackUrl"));
					if(newOrder.has("quantifier")) order.setQuantifier(newOrder.getString("quantifier"));
					if(newOrder.has("externalParams")) order.setExternalParams(newOrder.getString("externalParams"));
					// getInt also converts numeric strings, so "count":"3" and "count":3 both set
					// 3.
					order.setCount(newOrder.getInt("count"));
					if(newOrder.has("price")) order.setPrice(newOrder.getDouble("price"));
					order.setAmount(newOrder.getDouble("amount"));

					JSONObject newRole=new JSONObject(stringRole);
					GameRoleInfo role=new GameRoleInfo();
					role.setServerID(newRole.getString("serverID"));
					role.setServerName(newRole.getString("serverName"));
					role.setGameRoleName(newRole.getString("gameRoleName"));
					role.setGameRoleID(newRole.getString("gameRoleID"));
					role.setGameUserLevel(newRole.getString("gameUserLevel"));
					role.setVipLevel(newRole.getString("vipLevel"));
					role.setGameBalance(newRole.getString("gameBalance"));
					if(newRole.has("partyName")) role.setPartyName(newRole.getString("partyName"));
					role.setRoleCreateTime(newRole.getString("roleCreateTime"));

					Payment.getInstance().pay(activity, order, role);
				} catch (JSONException e ) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Requires the same role keys as pay and copies the extra optional ones only when present;
	 * createRole is passed through to the SDK unchanged.
	 */
	@JavascriptInterface
	public void setGameRoleInfo(final String stringRole,final boolean createRole) {
		webView.post(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject newRole=new JSONObject(stringRole);
					GameRoleInfo role=new GameRoleInfo();
					role.setServerID(newRole.getString("serverID"));
					role.setServerName(newRole.getString("serverName"));
					role.setGameRoleName(newRole.getString("gameRoleName"));
					role.setGameRoleID(newRole.getString("gameRoleID"));
					role.setGameUserLevel(newRole.getString("gameUserLevel"));
					role.setVipLevel(newRole.getString("vipLevel"));
					role.setGameBalance(newRole.getString("gameBalance"));
					if(newRole.has("partyName")) role.setPartyName(newRole.getString("partyName"));
					role.setRoleCreateTime(newRole.getString("roleCreateTime"));
					if(newRole.has("partyId")) role.setPartyId(newRole.getString("partyId"));
					if(newRole.has("gameRoleGender")) role.setGameRoleGender(newRole.getString("gameRoleGender"));
					if(newRole.has("gameRolePower")) role.setGameRolePower(newRole.getString("gameRolePower"));
					if(newRole.has("partyRoleId")) role.setPartyRoleId(newRole.getString("partyRoleId"));
					if(newRole.has("partyRoleName")) role.setPartyRoleName(newRole.getString("partyRoleName"));
					if(newRole.has("professionId")) role.setProfessionId(newRole.getString("professionId"));
					if(newRole.has("profession")) role.setProfession(newRole.getString("profession"));
					if(newRole.has("friendlist")) role.setFriendlist(newRole.getString("friendlist"));
					
					User.getInstance().setGameRoleInfo(activity,role,createRole);
				} catch (JSONException e ) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * If the channel provides its own exit screen, the SDK exit is called directly; otherwise a
	 * confirmation dialog calls it only on the positive button.
	 */
	@JavascriptInterface
	public void exit() {
		webView.post(new Runnable() {
			@Override
			public void run() {
				// 如果渠道提供退出游戏SDK界面则调用渠道，否则自定义退出游戏提示框
				boolean showExitDialog = QuickSDK.getInstance().isShowExitDialog();
				if (showExitDialog) {
					Sdk.getInstance().exit(activity);
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setTitle("退出");
					builder.setMessage("是否退出游戏?");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									Sdk.getInstance().exit(activity);
								}
							});
					// A null listener means Cancel just dismisses the dialog.
					builder.setNegativeButton("取消", null);
					builder.show();
				}
			}
		});
	}
}
