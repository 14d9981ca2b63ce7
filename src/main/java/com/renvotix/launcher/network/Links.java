/*
 * Gson-mapped set of URLs and target version codes. Most getters return a field as parsed, but
 * getUrlFiles picks one of three game-file archive URLs from the GPU string reported by App. The
 * version codes are boxed Integers, so an absent key can leave one null.
 */
package com.renvotix.launcher.network;

import com.google.gson.annotations.SerializedName;
import com.renvotix.launcher.App;

public class Links
{
    @SerializedName("URL_CLIENT")
    private String URL_CLIENT;

    @SerializedName("URL_GAME_FILES_PVR")
    private String URL_GAME_FILES_PVR;

    @SerializedName("URL_GAME_FILES_DXT")
    private String URL_GAME_FILES_DXT;

    @SerializedName("URL_GAME_FILES_ETC")
    private String URL_GAME_FILES_ETC;

    @SerializedName("URL_LAUNCHER")
    private String URL_LAUNCHER;

    /**
     * The JSON key "URL_GAME_FILES_UPD" and the one on the next field, "URL_GAME_GRAPHICS", do not
     * match their field names.
     */
    @SerializedName("URL_GAME_FILES_UPD")
    private String URL_GAME_FILES_UPDATE;

    @SerializedName("URL_GAME_GRAPHICS")
    private String URL_GAME_FILES_GRAPH;

    @SerializedName("URL_FORUM")
    private String URL_FORUM;

    @SerializedName("URL_DONATE")
    private String URL_DONATE;

    /**
     * Has no initializer, so it is null when the key is missing.
     */
    @SerializedName("gameFilesVersionCode")
    private Integer targetGameFilesVersion;

    /**
     * Gson builds this class through its implicit no-argument constructor, which runs this
     * initializer, so 135 remains when "clientVersionCode" is absent.
     */
    @SerializedName("clientVersionCode")
    private Integer targetClientVersion = 135;

    public final Integer getTargetClientVersion()
    {
        return targetClientVersion;
    }

    public final Integer getTargetGameFilesVersion()
    {
        return targetGameFilesVersion;
    }

    public String getUrlClient()
    {
        return URL_CLIENT;
    }

    public String getUrlLauncher()
    {
        return URL_LAUNCHER;
    }

    /**
     * The match is exact and case-sensitive: "pvr" gives the PVR URL and "dxt" the DXT URL.
     * Anything else, such as "PVR", "etc" or null, falls through to the ETC URL.
     */
    public String getUrlFiles()
    {
        // The null test must come first, because calling equals on a null GPU string would throw a
        // NullPointerException.
        if (App.getInstance().getGPU() != null)
        {
            if (App.getInstance().getGPU().equals("pvr"))
            {
                return URL_GAME_FILES_PVR;
            }
            else if (App.getInstance().getGPU().equals("dxt"))
            {
                return URL_GAME_FILES_DXT;
            }
            else
            {
                return URL_GAME_FILES_ETC;
            }
        }
        else
        {
            return URL_GAME_FILES_ETC;
        }
    }

    public final String getUrlFilesUpdate()
    {
        return URL_GAME_FILES_UPDATE;
    }

    public final String getUrlFilesGraph()
    {
        return URL_GAME_FILES_GRAPH;
    }

    public final String getUrlForum()
    {
        return URL_FORUM;
    }

    public final String getUrlDonate()
    {
        return URL_DONATE;
    }
}
