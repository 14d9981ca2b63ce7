/*
 * Holds one server entry, built by hand through the constructor or filled by Gson from the keys
 * "name", "ip", "port" and "action".
 */
package com.renvotix.launcher.network;

import com.google.gson.annotations.SerializedName;

public final class Server
{
    @SerializedName("name")
    private String name = "";

    @SerializedName("ip")
    private String ip = "";

    @SerializedName("port")
    private Integer port = 7777;

    @SerializedName("action")
    private String action;

    /**
     * All three assignments replace the field initializers. The action field stays null for
     * objects built here.
     */
    public Server(String ip, Integer port, String name)
    {
        this.ip = ip;
        this.port = port;
        this.name = name;
    }

    public final String getIP()
    {
        return this.ip;
    }

    public final Integer getPort()
    {
        return this.port;
    }

    public final String getAction()
    {
        return this.action;
    }

    public String getName()
    {
        return this.name;
    }
}
