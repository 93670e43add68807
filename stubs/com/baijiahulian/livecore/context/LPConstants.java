// Stand-in for the BJY live SDK constants.
package com.baijiahulian.livecore.context;

public class LPConstants {
    public enum LPUserType {
        Student, Teacher, Assistant, Visitor;

        public static LPUserType from(int type) {
            return type >= 0 && type < values().length ? values()[type] : Visitor;
        }
    }

    public enum LPEndType {PC, iOS, Android, Web}

    public enum LPUserState {Online, Invisible}

    public enum LPDeployType {
        Test, Beta, Product;

        public int getType() {
            return ordinal();
        }
    }

    public enum LPLinkType {TCP, UDP}

    public enum LPMediaType {Audio, Video}

    public enum LPResolutionType {LOW, HIGH}

    public enum LPRoomType {Single, Multi}

    public enum LPSpeakState {Enable, Disable}

    public enum VideoDefinition {STD, HIGH, SUPER}
}
