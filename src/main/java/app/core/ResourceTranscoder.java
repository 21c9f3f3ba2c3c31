/*
 * Contract for converting one RecyclableResource into another, using the given LoadOptions.
 */
package app.core;

public interface ResourceTranscoder {
  RecyclableResource transcode(RecyclableResource toTranscode, LoadOptions options);
}
