/*
 * Receives a data stream's events: an open notice, plus header, chunk and trailer messages, each
 * paired with a DataStreamCallback.
 */
package app.datastream;

import livekit.LivekitModels$DataStream;

import no.DataStreamCallback;

public interface DataStreamListener {
    void onOpen();

    void onHeader(LivekitModels$DataStream.Header header, String str, DataStreamCallback dataStreamCallback);

    void onTrailer(LivekitModels$DataStream.Trailer trailer, DataStreamCallback dataStreamCallback);

    void onChunk(LivekitModels$DataStream.Chunk chunk, DataStreamCallback dataStreamCallback);
}
