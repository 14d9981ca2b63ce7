/*
 * Gson-mapped holder for a JSON response: Gson fills each field from the JSON key named in its
 * annotation, and the getters return the stored values unchanged. A key missing from the JSON
 * leaves its field at the Java default, so the int fields stay 0, the boolean stays false and the
 * URL stays null.
 */
package com.renvotix.launcher.network;

import com.google.gson.annotations.SerializedName;

public class Files
{
    @SerializedName("SIZE_WATER")
    public int SIZE_WATER;
    @SerializedName("SIZE_WATER1")
    public int SIZE_WATER1;
    @SerializedName("SIZE_GTAINT_IMG")
    public int SIZE_GTAINT_IMG;
    @SerializedName("SIZE_GTAINT")
    public int SIZE_GTAINT;
    @SerializedName("SIZE_GTA3_IMG")
    public int SIZE_GTA3_IMG;
    @SerializedName("SIZE_GTA3")
    public int SIZE_GTA3;
    /**
     * The field name differs from its JSON key "WEAPON_DAT", so renaming the key side breaks
     * parsing, not the Java name.
     */
    @SerializedName("WEAPON_DAT")
    public int SIZE_WEAPON_DAT;
    @SerializedName("PED_IFP")
    public int PED_IFP;
    @SerializedName("CheckingFiles")
    public boolean CheckingFiles;
    @SerializedName("URL_DOWNLOAD_APK")
    private String URL_DOWNLOAD_APK;

    public int getSizeWater()
    {
        return SIZE_WATER;
    }

    public int getSizeWater1()
    {
        return SIZE_WATER1;
    }

    public int getSizeGtaIntIMG()
    {
        return SIZE_GTAINT_IMG;
    }

    public int getSizeGtaInt()
    {
        return SIZE_GTAINT;
    }

    public int getSizeGta3IMG()
    {
        return SIZE_GTA3_IMG;
    }

    public int getSizeGta3()
    {
        return SIZE_GTA3;
    }

    public int getSizeWeaponDat()
    {
        return SIZE_WEAPON_DAT;
    }

    public int getSizePedIFP()
    {
        return PED_IFP;
    }

    public boolean getCheckingFiles()
    {
        return CheckingFiles;
    }

    /**
     * Returns null when "URL_DOWNLOAD_APK" was absent from the parsed JSON.
     */
    public final String getUrlDownloadAPK()
    {
        return URL_DOWNLOAD_APK;
    }
}
