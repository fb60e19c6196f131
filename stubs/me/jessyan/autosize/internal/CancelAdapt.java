// Stand-in for the AndroidAutoSize library: marks an activity whose sizes are not adapted.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
