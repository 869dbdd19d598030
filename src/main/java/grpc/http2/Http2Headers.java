/*
 * Builds the header list for a gRPC request: fixed scheme, method, authority, path, user-agent,
 * content-type and te entries come first, followed by the caller's metadata. createRequestHeaders
 * strips reserved keys from the metadata and adds the fixed entries. appendHeaders then copies the
 * remaining metadata name and value pairs, skipping ':' names. The constant entries are built once
 * in the static block and shared by all calls.
 */
package grpc.http2;

import io.grpc.internal.S_2;
import io.grpc.internal.T0_2;

import java.util.ArrayList;
import java.util.List;

import J4.o_2;
import nb.O_2;
import nb.b0_2;
import okio.ByteString;
import rb.d_2;

/**
 * A helper class for converting gRPC metadata to HTTP/2 headers.
 */
class Http2Headers {
  public static final d_2 HTTPS_SCHEME;
  public static final d_2 HTTP_SCHEME;
  public static final d_2 POST_METHOD;
  public static final d_2 GET_METHOD;
  public static final d_2 GRPC_CONTENT_TYPE;
  public static final d_2 TE_TRAILERS;

  static {
    ByteString scheme = d_2.g;
    HTTPS_SCHEME = new d_2(scheme, "https");
    HTTP_SCHEME = new d_2(scheme, "http");
    ByteString method = d_2.e;
    POST_METHOD = new d_2(method, "POST");
    GET_METHOD = new d_2(method, "GET");
    GRPC_CONTENT_TYPE = new d_2(S_2.j.d(), "application/grpc");
    TE_TRAILERS = new d_2("te", "trailers");
  }

  private static List<d_2> appendHeaders(List<d_2> headers, b0_2 metadata) {
    // The loop reads the returned arrays as pairs, index i as a name and i + 1 as its value. Six
    // arrays, for example, yield three candidate headers.
    byte[][] headerBytes = T0_2.d(metadata);
    for (int i = 0; i < headerBytes.length; i += 2) {
      // A zero-length name fails the size check and is dropped before getByte(0) is read.
      ByteString name = ByteString.of(headerBytes[i]);
      // names starting with ':' (58) are pseudo-headers and are skipped
      if (name.size() != 0 && name.getByte(0) != 58) {
        headers.add(new d_2(name, ByteString.of(headerBytes[i + 1])));
      }
    }
    return headers;
  }

  public static List<d_2> createRequestHeaders(b0_2 headers,
      String defaultPath,
      String authority,
      String userAgent,
      boolean useGet,
      boolean usePlaintext) {
    o_2.p(headers, "headers");
    o_2.p(defaultPath, "defaultPath");
    o_2.p(authority, "authority");
    // Strips the S_2.j and S_2.l keys, which are the same keys used for the content type and user
    // agent added below, so those entries are not duplicated by metadata. This changes the
    // caller's metadata object.
    removeReservedHeaders(headers);

    // The capacity is O_2.a's result plus 7, one slot for each fixed entry added below.
    List<d_2> requestHeaders = new ArrayList<>(O_2.a(headers) + 7);
    // usePlaintext selects the http scheme; otherwise the https scheme is used. useGet likewise
    // chooses GET over POST.
    if (usePlaintext) {
      requestHeaders.add(HTTP_SCHEME);
    } else {
      requestHeaders.add(HTTPS_SCHEME);
    }
    if (useGet) {
      requestHeaders.add(GET_METHOD);
    } else {
      requestHeaders.add(POST_METHOD);
    }
    requestHeaders.add(new d_2(d_2.h, authority));
    requestHeaders.add(new d_2(d_2.f, defaultPath));
    requestHeaders.add(new d_2(S_2.l.d(), userAgent));

    requestHeaders.add(GRPC_CONTENT_TYPE);
    requestHeaders.add(TE_TRAILERS);
    // Metadata is appended after the seven fixed entries, so the fixed entries always lead the
    // list.
    return appendHeaders(requestHeaders, headers);
  }

  private static void removeReservedHeaders(b0_2 headers) {
    headers.e(S_2.j);
    headers.e(S_2.k);
    headers.e(S_2.l);
  }
}
