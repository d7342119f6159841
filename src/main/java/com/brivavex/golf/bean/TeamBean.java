/*
 * Describes one team with read-only profile fields and a permission list of strings, and turns
 * that list into yes/no checks. Each haveXxxPermission method asks have about one fixed name, such
 * as "edit" or "add_album", and isFounder reduces the int is_founder to a boolean. The class is
 * Serializable with no serialVersionUID, so the runtime derives one from the class shape.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class TeamBean implements Serializable {
    private int team_id;
    private String team_name;
    private String team_image;
    private String team_place;
    private String team_slogan;
    private String team_introduce;
    private int team_scale;
    /**
     * establish_time is a long, unlike the int fields, so its value can exceed the int range.
     */
    private long establish_time;
    private int is_seek;
    /**
     * is_join is a real boolean, while is_seek and is_founder are int codes.
     */
    private boolean is_join;
    private int is_founder;
    private List<String> permission;

    public int getTeam_id() {
        return team_id;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_image() {
        return team_image;
    }

    public String getTeam_place() {
        return team_place;
    }

    public String getTeam_slogan() {
        return team_slogan;
    }

    public String getTeam_introduce() {
        return team_introduce;
    }

    public int getTeam_scale() {
        return team_scale;
    }

    public long getEstablish_time() {
        return establish_time;
    }

    public int getIs_seek() {
        return is_seek;
    }

    public boolean isIs_join() {
        return is_join;
    }

    /**
     * Only the exact value 1 counts: 0, 2 or -1 all give false.
     */
    public boolean isFounder() {
        return is_founder == 1;
    }

    /**
     * Returns false when permission is null, so a team with no permission data fails every check.
     * contains uses String.equals, so "Edit" does not match "edit".
     */
    private boolean have(String name) {
        return permission != null && permission.contains(name);
    }

    public boolean haveEditPermission() {
        return have("edit");
    }

    public boolean haveTeamApplyPermission() {
        return have("team_apply");
    }

    public boolean haveApplyPermission() {
        return have("apply");
    }

    public boolean haveArchitectureAddPermission() {
        return have("architecture_add");
    }

    public boolean haveArchitectureEditPermission() {
        return have("architecture_edit");
    }

    public boolean haveArchitectureDeletePermission() {
        return have("architecture_delete");
    }

    /**
     * Each check passes a fixed literal; if its spelling differs from the entries in permission,
     * that check returns false.
     */
    public boolean haveAddMemberPermission() {
        return have("add_member");
    }

    public boolean haveOutMemberPermission() {
        return have("out_member");
    }

    public boolean haveAddAlbumPermission() {
        return have("add_album");
    }

    public boolean haveDeleteAlbumPermission() {
        return have("delete_album");
    }
}
