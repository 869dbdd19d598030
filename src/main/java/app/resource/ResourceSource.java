/*
 * Contract for a named resource that opens as a stream and supplies its report entry.
 */
package app.resource;

import app.report.Report;

import java.io.InputStream;

interface ResourceSource {

    InputStream openStream();

    Report.Payload.Entry getDescriptor();

    String getName();

}
