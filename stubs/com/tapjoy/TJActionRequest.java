// Stand-in for Tapjoy's TJActionRequest: a purchase or reward request a placement makes.
package com.tapjoy;

public interface TJActionRequest {
}
