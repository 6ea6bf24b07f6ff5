package app.ads.imagetask;

/**
 * Order in which queued image loads are run: oldest first or newest first.
 */
public enum ProcessingOrder {
    FIFO,
    LIFO
}
