// Stand-in for PictureSelector 2.x (com.luck.picture.lib): one picked file with its cropped and compressed copies.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.config.PictureMimeType;

public class LocalMedia implements Parcelable {
    private String path;
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;
    /**
     * Defaults to image/jpeg, so a LocalMedia with no type counts as an image. Here getMimeType is
     * worked out from this string on each call, whereas the library's LocalMedia keeps mimeType as
     * a field of its own.
     */
    private String pictureType = "image/jpeg";

    public LocalMedia() {
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public String getPictureType() { return pictureType; }
    public void setPictureType(String pictureType) { this.pictureType = pictureType; }

    /** PictureMimeType kind of pictureType: ofImage(), 2 for video or ofAudio(). */
    public int getMimeType() { return PictureMimeType.pictureToVideo(pictureType); }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(cutPath);
        dest.writeString(compressPath);
        dest.writeInt(cut ? 1 : 0);
        dest.writeInt(compressed ? 1 : 0);
        dest.writeString(pictureType);
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override public LocalMedia createFromParcel(Parcel in) {
            LocalMedia m = new LocalMedia();
            m.path = in.readString();
            m.cutPath = in.readString();
            m.compressPath = in.readString();
            m.cut = in.readInt() == 1;
            m.compressed = in.readInt() == 1;
            m.pictureType = in.readString();
            return m;
        }

        @Override public LocalMedia[] newArray(int size) { return new LocalMedia[size]; }
    };
}
