/*
 * Builds a multipart map for an image-based word search and sends it through
 * ApiService.uploadWordImages. This object is passed to enqueue, so it receives the asynchronous
 * result as a SingleDataSource.
 */
package app.dict.request;

import android.text.TextUtils;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import util.FileUtils;
import unnamed.DataResponse3;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImageSearchRequest extends SingleDataSource<DataResponse3>{

    protected ApiService service;

    public ImageSearchRequest(ApiService service) {
        this.service = service;
    }

    /**
     * An empty or null imagePath sends nothing. The data-URI check runs first, because such a
     * string does not start with "http" and would otherwise be read as a file path. Any other path
     * without that prefix is treated as a local file, and the rest are sent as URLs.
     */
    public void uploadImage(String imagePath, String query){
        Map<String, RequestBody> map = new HashMap<>();
        if(!TextUtils.isEmpty(imagePath)) {
            if (FileUtils.isBase64DataUri(imagePath)) {
                RequestBody body = RequestBody.create(MediaType.parse("text/plain"), imagePath);
                map.put("base64", body);
            } else if (!imagePath.startsWith("http")) {
                File image = new File(imagePath);
                RequestBody body = RequestBody.create(MediaType.parse("image/*"), image);
                // The quotes inside the key close the part name and add a filename, so the file
                // part goes out named img.png.
                map.put("file\"; filename=\"img.png\" ", body);
            } else if (imagePath.startsWith("http")) {
                RequestBody body = RequestBody.create(MediaType.parse("text/plain"), imagePath);
                map.put("url", body);
            }
            RequestBody bodyWord = RequestBody.create(MediaType.parse("text/plain"), query);
            map.put("word", bodyWord);
            service.uploadWordImages(map).enqueue(this);
        }
    }
}
