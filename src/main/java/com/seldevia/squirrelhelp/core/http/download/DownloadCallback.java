/*
 * Carries the destination directory and file name that HttpDownloader.saveFile writes to, and
 * receives the download events. onStart and onCompleted default to doing nothing, while onSuccess,
 * progress and onError must be implemented.
 */
package com.seldevia.squirrelhelp.core.http.download;

/**
 * 下载回调：下载的内容保存到 destFileDir 目录下的 destFileName 文件。
 * 所有回调都在主线程，顺序为 onStart、progress（多次）、onSuccess、onCompleted；失败时为 onError。
 */
public abstract class DownloadCallback<T> {
    /**
     * Set once in the constructor and never changed; saveFile creates this directory when it does
     * not exist.
     */
    private String destFileDir;
    private String destFileName;

    public DownloadCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public String getDestFileDir() {
        return destFileDir;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    /**
     * @param progress 已下载的字节数
     * @param total    总字节数，服务端未给出长度时为 -1
     */
    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);
}
