/*
 * Wraps one private SharedPreferences file, named after the app package, that holds an app-open
 * counter, a boolean flag, a review-dialog timestamp and the last general chat message as JSON.
 * Every write goes through commit(), which stores the value synchronously before returning.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import app.chat.ChatMessage;
import com.google.gson.Gson;

public class AppPreferences {

  private SharedPreferences prefs;

  private String lastGeneralMsgKey = "lastGeneralMsg";

  private String appOpenMultipleTimeKey = "appOpenMultipleTime";
  private String profileKey = "profile";
  private String rentaTiaKey = "rentatia";

  public AppPreferences(Context context) {
    prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
  }

  public int getAppOpenCount() {
    return prefs.getInt(appOpenMultipleTimeKey, 0);
  }

  public boolean isRentaTia() {
    return prefs.getBoolean(rentaTiaKey, false);
  }

  public long getReviewTimer() {
    // -1 means no timer has been stored yet, and FileUtils.shouldShowReviewDialog checks for
    // exactly that value.
    return prefs.getLong("timerReviewDialog", -1);
  }


  public void incrementAppOpenCount() {
    int value = prefs.getInt(appOpenMultipleTimeKey, 0);
    value = value + 1;
    prefs.edit().putInt(appOpenMultipleTimeKey, value).commit();
  }

  public void setRentaTia(boolean value) {
    prefs.edit().putBoolean(rentaTiaKey, value).commit();
  }

  public void saveGeneralMessage(Map<String, String> map) {
    ChatMessage chat = new ChatMessage();
    chat.setSenderName(map.get("senderName"));
    chat.setSenderEmail(map.get("senderEmail"));
    // parseInt and parseLong throw NumberFormatException when msgType or createdAt is missing or
    // not numeric, and then nothing is saved.
    chat.setMsgType(Integer.parseInt(map.get("msgType")));
    chat.setImageLink(map.get("imagelink"));
    chat.setMsg(map.get("msg"));
    chat.setCreatedAt(Long.parseLong(map.get("createdAt")));
    // The message is saved as Gson JSON under lastGeneralMsg and replaces any earlier one.
    prefs.edit().putString(lastGeneralMsgKey, new Gson().toJson(chat)).commit();
  }

  public void setReviewTimer(long value) {
    prefs.edit().putLong("timerReviewDialog", value).commit();
  }
}
