package com.jalromex.module_base.base_api.res_data;

/**
 * The user's agent card: invite code, the link to share, the back office and the guide video.
 */
public class AgentInfoRes {
    private String code;
    private String share_content;
    private String agent_admin_url;
    private String video_url;

    public String getCode() {
        return code;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getAgent_admin_url() {
        return agent_admin_url;
    }

    public String getVideo_url() {
        return video_url;
    }
}
