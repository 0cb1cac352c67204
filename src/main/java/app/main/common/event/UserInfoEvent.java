/*
 * Field-less type; the class itself is the only information carried.
 */
package app.main.common.event;

public class UserInfoEvent {
}
