/*
 * Holds the ImageLoader settings immutably, copying them field by field from a mutable Builder.
 * The Builder's defaults are thread priority NORM_PRIORITY minus 2, FIFO order, a 50 MB disk
 * cache, a new ImageFileNamer, memory keys per view size, and no logs.
 */
package app.ads.imageloader;

import android.content.Context;

import app.ads.imagetask.ProcessingOrder;

import unnamed.ImageFileNamer;

/**
 * Settings of the ImageLoader, made with its Builder.
 */
public class ImageLoaderConfig {
    public final Context context;
    public final int threadPriority;
    public final boolean denyMultipleSizes;
    public final ImageFileNamer fileNamer;
    public final long diskCacheSize;
    public final ProcessingOrder processingOrder;
    public final boolean writeLogs;

    public ImageLoaderConfig(Builder builder) {
        this.context = builder.context;
        this.threadPriority = builder.threadPriority;
        this.denyMultipleSizes = builder.denyMultipleSizes;
        this.fileNamer = builder.fileNamer;
        this.diskCacheSize = builder.diskCacheSize;
        this.processingOrder = builder.processingOrder;
        this.writeLogs = builder.writeLogs;
    }

    public static class Builder {
        public final Context context;
        /**
         * NORM_PRIORITY is 5, so the default is 3, below normal but above MIN_PRIORITY.
         */
        public int threadPriority = Thread.NORM_PRIORITY - 2;
        public boolean denyMultipleSizes;
        public ImageFileNamer fileNamer = new ImageFileNamer();
        public long diskCacheSize = 50 * 1024 * 1024;
        public ProcessingOrder processingOrder = ProcessingOrder.FIFO;
        public boolean writeLogs;

        public Builder(Context context) {
            // Keeps the application context, so a stored config does not hold an Activity.
            this.context = context.getApplicationContext();
        }

        public Builder threadPriority(int priority) {
            // Clamped to the thread priority range 1 to 10, so 15 becomes 10 and 0 becomes 1, and
            // setPriority in the pool's thread factory gets a value it accepts.
            this.threadPriority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority));
            return this;
        }

        /**
         * Keeps one bitmap per URL in memory, whatever size the views ask for.
         */
        public Builder denyMultipleSizes() {
            this.denyMultipleSizes = true;
            return this;
        }

        public Builder fileNameGenerator(ImageFileNamer fileNamer) {
            this.fileNamer = fileNamer;
            return this;
        }

        /**
         * A value of zero or less turns off trimDiskCache.
         */
        public Builder diskCacheSize(int bytes) {
            this.diskCacheSize = bytes;
            return this;
        }

        /**
         * With LIFO, the newest queued request runs first when all three pool threads are busy.
         */
        public Builder tasksProcessingOrder(ProcessingOrder order) {
            this.processingOrder = order;
            return this;
        }

        public Builder writeDebugLogs() {
            this.writeLogs = true;
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }
}
