package com.tencent.smtt.sdk;

/**
 * Stand-in for the TBS SDK's download and install listener (see {@link QbSdk}): nothing is ever
 * downloaded here, so it is never called.
 */
public interface TbsListener {
    void onDownloadFinish(int progress);

    void onInstallFinish(int progress);

    void onDownloadProgress(int progress);
}
