/*
 * Answer pairing a launch_expression_id with the sender as a UserDetailP and a ParticleInfoB
 * particle; all three are read-only through getters.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.ParticleInfoB;

public class ParticleResultP extends GeneralResultP {
    private int launch_expression_id;
    private UserDetailP user_info;
    private ParticleInfoB particle;

    public int getLaunch_expression_id() {
        return launch_expression_id;
    }

    public UserDetailP getUser_info() {
        return user_info;
    }

    public ParticleInfoB getParticle() {
        return particle;
    }
}
