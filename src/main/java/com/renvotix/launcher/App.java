package com.renvotix.launcher;

import android.app.Application;

import com.renvotix.launcher.network.Server;
import com.renvotix.launcher.network.ServerListener;

import java.util.ArrayList;

/**
 * The launcher's process-wide state: what the web API sent, which install a DownloadActivity runs,
 * the server list and who listens for it.
 */
public class App extends Application {

    public static final int INSTALL_TYPE_GAMEFILES = 0;
    public static final int INSTALL_TYPE_GRAPHICS = 1;
    public static final int INSTALL_TYPE_CLIENT = 2;
    public static final int INSTALL_TYPE_LAUNCHER = 3;

    private static App instance;

    public int installType = INSTALL_TYPE_GAMEFILES;

    public Integer targetClientVersion = 135;
    public Integer targetGameFilesVersion = 0;

    public String URL_CLIENT;
    public String URL_LAUNCHER;
    public String URL_GAME_FILES;
    public String URL_GAME_FILES_UPDATE;
    public String URL_GAME_FILES_GRAPH;
    public String URL_FORUM;
    public String URL_DONATE;
    public String URL_DOWNLOAD_APK;

    public int SIZE_WATER;
    public int SIZE_WATER1;
    public int SIZE_GTAINT_IMG;
    public int SIZE_GTAINT;
    public int SIZE_GTA3_IMG;
    public int SIZE_GTA3;
    public int SIZE_PED_IFP;
    public int SIZE_WEAPON_DAT;
    public boolean CheckingFiles;

    public final ArrayList<Server> serverList = new ArrayList<>();
    public ServerListener serverListener;

    private String gpu;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public ArrayList<Server> getServerList() {
        return serverList;
    }

    public String getGPU() {
        return gpu;
    }

    public void setGPU(String gpu) {
        this.gpu = gpu;
    }
}
