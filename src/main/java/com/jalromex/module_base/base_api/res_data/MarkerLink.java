package com.jalromex.module_base.base_api.res_data;

import java.util.List;

/**
 * The user's invite code and promotion links; the reply wraps it once more under marker_link.
 */
public class MarkerLink {
    private MarkerLink marker_link;
    private String code;
    private List<String> h5_url;

    public MarkerLink getMarker_link() {
        return marker_link;
    }

    public String getCode() {
        return code;
    }

    public List<String> getH5_url() {
        return h5_url;
    }
}
