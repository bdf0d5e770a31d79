/*
 * Uploads a chosen profile image and reports the outcome. uploadProfile sends the file as a
 * multipart POST, with the request parameters Base64-encoded into the URL. It then reads the first
 * entry of the BENKKSTUDIO array in the reply. On success it posts an ImageUploaded event on the
 * default EventBus carrying the returned image value, then sends the same parameters again through
 * BSJson and shows a toast for that second call. Every failure path ends in a toast on the stored
 * activity.
 */
package com.galleto.movilab.mlabui.mlabmain;

import android.app.Activity;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.benkkstudio.bsjson.BSJson;
import com.benkkstudio.bsjson.BSObject;
import com.benkkstudio.bsjson.Helpers;
import com.benkkstudio.bsjson.Interface.BSJsonV2Listener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galleto.movilab.mlabdata.mlabbase.MlabBasePresenter;
import com.galleto.movilab.mlabdata.mlabutils.MlabEvent;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

class MlabMainPresenter extends MlabBasePresenter {

    /**
     * Used only as the Context for toasts and for the BSJson builder.
     */
    private Activity activity;

    MlabMainPresenter(Activity activity) {
        this.activity = activity;
    }

    protected void uploadProfile(String path) {
        BSObject params = new BSObject();
        // These params serve two purposes: they are encoded into the upload URL and sent again as
        // the body of the follow-up request.
        params.addProperty("method_name", "upload_profile_image");
        params.addProperty("user_id", "'");

        // The params object is turned into a JSON string and then Base64-encoded into the data
        // query parameter. The image itself travels as the multipart part named file.
        AndroidNetworking.upload("https://movies.example/api?data=" + Helpers.toBase64(params.getProperty().toString()))
                .addMultipartFile("file", new File(path))
                .setPriority(Priority.HIGH)
                .build()
                .getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        JsonObject object = JsonParser.parseString(response).getAsJsonObject();
                        // The reply is expected as an object whose BENKKSTUDIO array holds the
                        // result. Only element 0 is read.
                        JsonArray results = object.getAsJsonArray("BENKKSTUDIO");

                        JsonObject obj = results.get(0).getAsJsonObject();
                        // success is compared as the string "1", so a value such as "true" or "0"
                        // takes the error branch.
                        if(obj.get("success").getAsString().equals("1")){
                            // Subscribers receive the server's image value before the follow-up
                            // request is sent, so they update even if that request fails.
                            EventBus.getDefault().post(new MlabEvent.ImageUploaded(obj.get("image").getAsString()));

                            // Sends the same params a second time through BSJson with method 0.
                            // Only this call's outcome decides which toast the user sees after a
                            // successful upload.
                            new BSJson.Builder(activity).setServer("https://movies.example/api")
                                    .setObject(params.getProperty())
                                    .setMethod(0)
                                    .setListener(new BSJsonV2Listener() {
                                        @Override
                                        public void onLoaded(String result) {
                                            Toast.makeText(MlabMainPresenter.this.activity, "Profile image update successfully", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onError(String result) {
                                            Toast.makeText(MlabMainPresenter.this.activity, "An error occurred, please try again later", Toast.LENGTH_SHORT).show();
                                        }
                                    })
                                    .load();
                        } else {
                            Toast.makeText(MlabMainPresenter.this.activity, "An error occurred, please try again later", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A transport or HTTP failure shows the library's error message as it is,
                        // with no retry.
                        Toast.makeText(MlabMainPresenter.this.activity, anError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
