// Stand-in for AndEngine's IEntity (the type modifiers hand their finished hook).
package org.andengine.c;

public interface c_2 {
}
