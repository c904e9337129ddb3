// Stand-in for the data transport library's factory of its CCT backend; the backend registry
// creates it by name from the TransportBackendDiscovery metadata.
package com.google.android.datatransport.cct;

/**
 * Unlike the library's factory, this one implements no BackendFactory and creates no backend.
 */
public class CctBackendFactory {
}
