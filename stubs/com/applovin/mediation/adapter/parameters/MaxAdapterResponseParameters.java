// Stand-in for the AppLovin SDK (not rebuilt): its adapter response.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
