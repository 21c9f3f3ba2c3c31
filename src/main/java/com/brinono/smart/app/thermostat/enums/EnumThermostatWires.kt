/*
 * Lists the thermostat wire terminals, each with a label, a wire message index, an adapter index
 * and a mutable enable flag.
 */
package com.brinono.smart.app.thermostat.enums

enum class EnumThermostatWires(val wire: String,val wireMsgIndex:Int,val adapterIndex:Int,var enable: Boolean) {
    WIRE_OB("O/B", 6, 0,true),
    WIRE_Y2("Y2", 5, 1,true),
    WIRE_W1("W1", 8, 2,true),
    WIRE_Y1("Y1", 4, 3,true),
    WIRE_W2("W2", 9,4,true),
    WIRE_G("G", 3, 5,true),
    WIRE_CWA("CWA",7, 6,false),
    WIRE_C("C", 2,7,false),
    WIRE_RH("RH", 1, 8,false),
    WIRE_RC("RC",0, 9,false);

    companion object {
        /**
         * Restores every enable flag to its declared default. The flags live on enum singletons,
         * so any change stays until this runs.
         */
        fun resetEnum(){
            WIRE_OB.enable=true
            WIRE_Y2.enable=true
            WIRE_W1.enable=true
            WIRE_Y1.enable=true
            WIRE_W2.enable=true
            WIRE_G.enable=true
            WIRE_CWA.enable=false
            WIRE_C.enable=false
            WIRE_RH.enable=false
            WIRE_RC.enable=false
        }
    }
}
