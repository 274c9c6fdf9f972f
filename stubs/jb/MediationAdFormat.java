// Stand-in for the mediation SDK's ad format (the order of the constants matters to its callers).
package jb;

public enum MediationAdFormat { INTERSTITIAL, REWARDED, BANNER }
