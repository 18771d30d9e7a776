/*
 * Receives push messages and push-token refreshes for the app. Each incoming message resets the
 * shared title, body and imageUrl fields and fills them from the notification part. It then either
 * shows a notification at once or parses the data part, whose "type" chooses the screen a tap
 * opens. Showing goes through sendNotification(Intent), which posts through NotificationUtils and
 * also builds a second notification that always opens the splash screen. On a new token, the
 * token, the wlan0 hardware address and, when a user is stored, the client id are sent to the
 * server through AuthService.
 */
package com.cyrarix.awfarshop.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.cyrarix.awfarshop.R;
import com.cyrarix.awfarshop.dataBase.UserController;
import com.cyrarix.awfarshop.model.MenuProductItem;
import com.cyrarix.awfarshop.model.User;
import com.cyrarix.awfarshop.networking.apiServices.AuthService;
import com.cyrarix.awfarshop.utils.Constants;
import com.cyrarix.awfarshop.utils.NotificationUtils;
import com.cyrarix.awfarshop.view.ItemDetailsActivity;
import com.cyrarix.awfarshop.view.SplashActvity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.realm.Realm;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FirebaseMessagingServce";
    /**
     * Used only by onNewToken, to send the token map to the server.
     */
    AuthService authService = new AuthService();
    /**
     * Default tap target for the current message; it is rebuilt at the start of each
     * onMessageReceived and read again by handelDataMessage.
     */
    Intent intent;


    /**
     * Returns the hardware address of the first interface whose name matches interfaceName
     * (ignoring case), or of the very first interface when interfaceName is null, as upper-case
     * hex pairs joined by colons. For the bytes 0x0A and 0x1B the loop builds "0A:1B:" and the
     * trailing colon is cut, giving "0A:1B". No match, no address or any exception gives "".
     */
    public static String getMACAddress(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // The first matching interface decides the result, so a null address ends the
                // search instead of trying later interfaces.
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                // The guard stops an empty address array from deleting at index -1.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
            Timber.e("get mac ex " + ex.getMessage());
        }
        return "";
    }

    /**
     * Shared by onMessageReceived, handelDataMessage and sendNotification, which together describe
     * only the message being handled.
     */
    private String title = "";
    private String body = "";
    private String imageUrl = null;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        intent = new Intent(getApplicationContext(), SplashActvity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a splash activity already in the task, clearing the
        // activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Nothing of an earlier message is shown again.
        title = "";
        body = "";
        imageUrl = null;
        super.onMessageReceived(remoteMessage);

        // A notification part that comes with an empty data map is shown as it is. When data is
        // present, title and body stay set and the data part decides the tap target.
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
            Timber.e("onMessageReceived title: " + title);
            Timber.e("onMessageReceived Body: " + body);

            if (remoteMessage.getData().size() == 0) {
                Timber.e("onMessageReceived: Data is Empty");
                sendNotification(intent);
                return;
            }

        }
        if (remoteMessage.getData().size() > 0) {

            try {
                Timber.e(remoteMessage.getData().toString());
                // Gson turns the string map into JSON text so that JSONObject can read it. Every
                // value stays a string, so a nested payload such as typeData arrives as a JSON
                // string.
                JSONObject jsonObject = new JSONObject(new Gson().toJson(remoteMessage.getData()));
                handelDataMessage(jsonObject);

            } catch (JSONException e) {
                Timber.e("onMessageReceived: Exception" + e.getMessage());
                // A parse failure still shows the notification, with the splash screen as its
                // target.
                sendNotification(intent);
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses the tap target from the "type" field. "item" opens the item details screen with the
     * parsed product and uses its photo as the image. "order" is only logged and shows nothing. An
     * empty type or any other type falls back to the splash target.
     */
    private void handelDataMessage(JSONObject data) {

        Timber.e("handelDataMessage: " + data.toString());

        String type = data.optString("type", "");

        Timber.e("handelDataMessage() type= " + type);

        if (TextUtils.isEmpty(type)) {
            Timber.e("handelDataMessage: type is empty ");
            sendNotification(intent);
            return;
        }

        if (type.equals("item")) {
            // typeData holds the product as a JSON string, which Gson maps onto MenuProductItem;
            // the result is passed as the Constants.itemData extra.
            MenuProductItem item = new Gson().fromJson(data.optString("typeData"), MenuProductItem.class);

            // This local intent shadows the field, so the item case is the only one that opens a
            // screen other than the splash screen.
            Intent intent = new Intent(getApplicationContext(), ItemDetailsActivity.class);
            intent.putExtra(Constants.itemData, item);

            imageUrl = item.getPhoto();
            Timber.e("imageUrl: " + imageUrl);

            sendNotification(intent);
            return;

        } else if (type.equals("order")) {
            Timber.e("order order order");
            return;
        } else {
            sendNotification(intent);
            return;
        }


    }

    /**
     * Posts two notifications for one message: the NotificationUtils one uses the given intent and
     * imageUrl, while the second one, built below, always opens the splash screen.
     */
    private void sendNotification(Intent intent) {
        new NotificationUtils(getApplicationContext()).showNotificationMessage(title, body, intent, imageUrl);
        sendNotification(body, title);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Timber.e("New Token " + token);
        Map<String, String> data = new HashMap<>();
        // onNewToken runs on a worker thread, which needs a Realm of its own.
        Realm realm = Realm.getDefaultInstance();
        // Only the client id is read before the Realm is closed.
        User currentUser = UserController.getInstance().getCurrentUser(realm);
        realm.close();
        if (currentUser != null) {
            data.put("client_id", String.valueOf(currentUser.getClient_id()));
        }
        // Without a stored user, client_id is left out; mac_address is "" when the wlan0 address
        // can't be read.
        data.put("mac_address", getMACAddress("wlan0"));
        data.put("firebase_token", token);

        authService.sendUserToken(data);

    }

    /**
     * Builds a plain notification with the default sound that opens the splash screen and cancels
     * itself when tapped.
     */
    private void sendNotification(String messageBody, String title) {
        Intent intent = new Intent(this, SplashActvity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT makes this pending intent usable only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.tollbar_icon)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves that channel in place, so this
            // step can run for every message.
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification from this method replace the previous one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
